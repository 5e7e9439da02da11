/*
 * Checks that each public workflow hook calls its Impl method with the same arguments, recorded in
 * order by an anonymous subclass, and that a workflow with no overrides runs every hook without
 * failing.
 */
package com.galrodex.qorus.workflow;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class QorusWorkflowTest {

    @Test
    void hooksReachTheirImplOverridesAndDoNothingByDefault() throws Throwable {
        List<Object> seen = new ArrayList<>();
        QorusWorkflow workflow = new QorusWorkflow() {
            protected void oneTimeInitImpl() { seen.add("init"); }
            protected void attachImpl() { seen.add("attach"); }
            protected void detachImpl(String wfiid, String reason) { seen.add(List.of(wfiid, reason)); }
            protected void errorHandlerImpl(String error, Map<String, Object> info, Object arg) {
                seen.add(List.of(error, info, arg));
            }
        };
        Map<String, Object> info = Map.of("desc", "failed");
        workflow.oneTimeInit();
        workflow.attach();
        workflow.detach("7", "stop");
        workflow.errorHandler("ERR", info, 5);
        // The list fixes both the order of the hooks and that detach and errorHandler pass each
        // argument through unchanged.
        assertEquals(List.of("init", "attach", List.of("7", "stop"), List.of("ERR", info, 5)), seen);

        // Without overrides each hook must just return; nothing is asserted beyond not throwing.
        QorusWorkflow plain = new QorusWorkflow();
        plain.oneTimeInit();
        plain.attach();
        plain.detach("7", "stop");
        plain.errorHandler("ERR", info, 5);
    }
}
