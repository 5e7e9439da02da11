/*
 * Checks that steps and data helpers reach the host through bridge functions by name, with the
 * arguments they were given. Each test defines the functions it expects with answer(), which
 * records the name and arguments into calls and returns a fixed result, then compares calls with
 * the expected order. Other checks cover the default validation answer RETRY, errors thrown by a
 * host function reaching the caller unchanged, and a host answer that is not a hash.
 */
package com.galrodex.qorus.workflow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.qore.jni.QoreJavaApi;

/**
 * Steps and data helpers, with the test answering the host's side and recording each call.
 */
class HostCallsTest {

    /**
     * Starts empty in every test, since JUnit makes a new instance of the class per test method.
     */
    final List<String> calls = new ArrayList<>();

    final QorusAsyncStep async = new QorusAsyncStep() {
        public void primary() { }
    };

    /**
     * Arguments are logged with deepToString, so no arguments give "[]" and an array argument
     * nests, as in "[[a, b]]"; defining a name again replaces the earlier answer.
     */
    void answer(String name, Object result) {
        QoreJavaApi.define(name, args -> {
            calls.add(name + Arrays.deepToString(args));
            return result;
        });
    }

    @Test
    void validationAnswersRetryAndAsyncEndDoesNothing() throws Throwable {
        QorusAsyncArrayStep asyncArray = new QorusAsyncArrayStep() {
            public Object[] array() { return null; }
            public void primary(Object arrival) { }
        };
        QorusNormalArrayStep normalArray = new QorusNormalArrayStep() {
            public Object[] array() { return null; }
            public void primary(Object arrival) { }
        };
        assertEquals("RETRY", new QorusNormalStep() { public void primary() { } }.validation());
        assertEquals("RETRY", normalArray.validation("idata"));
        assertEquals("RETRY", async.validation("nbs"));
        assertEquals("RETRY", asyncArray.validation("nbs", "idata"));
        // Only checked not to throw; nothing is compared for end.
        async.end("idata");
        asyncArray.end("idata", "result");
    }

    @Test
    void asyncStepCallsTheHostAndPassesOnItsErrors() throws Throwable {
        answer("wf_submit_async_key", null);
        answer("wf_skip_async_step", null);
        async.submitAsyncKey("key-1");
        async.skipAsyncStep();
        assertEquals(List.of("wf_submit_async_key[key-1]", "wf_skip_async_step[]"), calls);

        Exception error = new Exception("ASYNC-ERROR");
        // The function throws a Throwable, and assertSame shows the step passes on that very
        // object rather than a wrapper.
        QoreJavaApi.define("wf_skip_async_step", args -> { throw error; });
        assertSame(error, assertThrows(Exception.class, async::skipAsyncStep));
    }

    @Test
    void eventStepCallsTheHostWithTheEventName() throws Throwable {
        answer("wf_bind_event", null);
        answer("wf_bind_event_unposted", null);
        answer("wf_skip_event", null);
        QorusEventStep event = new QorusEventStep() { public void primary() { } };
        event.bindEvent("paid");
        event.bindEventUnposted("sent");
        event.skipEvent();
        assertEquals(List.of("wf_bind_event[paid]", "wf_bind_event_unposted[sent]", "wf_skip_event[]"), calls);
    }

    @Test
    void subworkflowStepReturnsTheHostsHash() throws Throwable {
        HashMap<String, Object> bound = new HashMap<>();
        HashMap<String, Object> skipped = new HashMap<>();
        answer("wf_bind_subworkflow", bound);
        answer("wf_skip_subworkflow", skipped);
        QorusSubworkflowStep step = new QorusSubworkflowStep() { public void primary() { } };
        // Single-entry maps keep the logged text fixed, as {a=1} and {b=2}.
        assertSame(bound, step.bindSubworkflow(new HashMap<>(Map.of("a", 1)), new HashMap<>(Map.of("b", 2))));
        assertSame(skipped, step.skipSubworkflow());
        assertEquals(List.of("wf_bind_subworkflow[{a=1}, {b=2}]", "wf_skip_subworkflow[]"), calls);

        // Redefining the function to answer a String means the step cannot return it as a hash,
        // and the test expects ClassCastException.
        answer("wf_skip_subworkflow", "not a hash");
        assertThrows(ClassCastException.class, step::skipSubworkflow);
    }

    @Test
    void dataHelpersMakeTheirHostObjectAndCallItsMethods() throws Throwable {
        List<String> expected = new ArrayList<>();
        for (String name : List.of("DynamicDataHelper", "StepDataHelper", "TempDataHelper")) {
            // Helpers resolve to functions named Workflow::<helper>::<method>, the form an
            // object's method call takes in the bridge.
            String prefix = "Workflow::" + name + "::";
            answer(prefix + "update", null);
            answer(prefix + "replace", null);
            answer(prefix + "deleteKey", null);
            // replace() with no hash is expected to send no arguments, and deleteKey's two keys
            // arrive as one array.
            expected.addAll(List.of(prefix + "update[{a=1}]", prefix + "replace[{a=1}]", prefix + "replace[]",
                    prefix + "deleteKey[[a, b]]"));
        }
        HashMap<String, Object> hash = new HashMap<>(Map.of("a", 1));
        DynamicDataHelper dynamic = new DynamicDataHelper();
        dynamic.update(hash);
        dynamic.replace(hash);
        dynamic.replace();
        dynamic.deleteKey("a", "b");
        StepDataHelper step = new StepDataHelper();
        step.update(hash);
        step.replace(hash);
        step.replace();
        step.deleteKey("a", "b");
        TempDataHelper temp = new TempDataHelper();
        temp.update(hash);
        temp.replace(hash);
        temp.replace();
        temp.deleteKey("a", "b");
        assertEquals(expected, calls);
    }
}
