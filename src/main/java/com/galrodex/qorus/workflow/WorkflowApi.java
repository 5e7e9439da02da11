package com.galrodex.qorus.workflow;

/**
 * Base of QorusWorkflow.
 */
public class WorkflowApi {
}
