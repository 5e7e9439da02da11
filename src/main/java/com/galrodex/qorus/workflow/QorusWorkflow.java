/*
 * Each public final entry point forwards its arguments unchanged to a protected Impl hook that
 * does nothing by default. Subclasses change behaviour by overriding the hooks, since the entry
 * points themselves cannot be overridden.
 */
package com.galrodex.qorus.workflow;

import java.util.Map;

public class QorusWorkflow extends WorkflowApi {

    /**
     * Override these hooks rather than the final methods below.
     */
    protected void attachImpl() throws Throwable {
    }

    protected void detachImpl(String wfiid, String reason) throws Throwable {
    }

    protected void oneTimeInitImpl() throws Throwable {
    }
    
    protected void errorHandlerImpl(String error, Map<String, Object> info, Object arg) throws Throwable {
    }
    
    public final void attach() throws Throwable {
        attachImpl();
    }
    
    public final void detach(String wfiid, String reason) throws Throwable {
        detachImpl(wfiid, reason);
    }
    
    public final void oneTimeInit() throws Throwable {
        oneTimeInitImpl();
    }
    
    public final void errorHandler(String error, Map<String, Object> info, Object arg) throws Throwable {
        errorHandlerImpl(error, info, arg);
    }
}
