/*
 * Example: plays the host server's part with the stand-in bridge from stubs/. It defines the
 * functions that the steps call into, then runs a small workflow's hooks and steps as the host
 * would. After the build: java -cp target/classes example/Example.java
 */
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import com.galrodex.qorus.workflow.DynamicDataHelper;
import com.galrodex.qorus.workflow.QorusAsyncStep;
import com.galrodex.qorus.workflow.QorusNormalStep;
import com.galrodex.qorus.workflow.QorusSubworkflowStep;
import com.galrodex.qorus.workflow.QorusWorkflow;
import org.qore.jni.QoreJavaApi;

/**
 * Covers the casts of args[0] to Map in the host functions below, which the compiler cannot check.
 */
@SuppressWarnings("unchecked")
public class Example {

    /** The order's dynamic data, as the host keeps it. */
    static final HashMap<String, Object> dynamicData = new HashMap<>();

    /** Defines a host function that prints each call it receives before answering it. */
    static void host(String name, QoreJavaApi.Function function) {
        // Registers a wrapper under the name, replacing any earlier function of that name; it
        // prints the call, with nested arrays spelled out by deepToString, and then returns
        // whatever the given function returns.
        QoreJavaApi.define(name, args -> {
            System.out.println("host: " + name + Arrays.deepToString(args));
            return function.call(args);
        });
    }

    public static void main(String[] argv) throws Throwable {
        host("wf_submit_async_key", args -> null);
        // Answers with a copy of the input hash plus workflow_instanceid 2, so ShipOrder prints a
        // map holding order_key ORD-1 and workflow_instanceid 2.
        host("wf_bind_subworkflow", args -> {
            HashMap<String, Object> child = new HashMap<>((Map<String, Object>) args[0]);
            child.put("workflow_instanceid", 2);
            return child;
        });
        host("Workflow::DynamicDataHelper::update", args -> {
            dynamicData.putAll((Map<String, Object>) args[0]);
            return null;
        });
        host("Workflow::DynamicDataHelper::replace", args -> {
            dynamicData.clear();
            // A call to replace without arguments arrives with an empty args array, which only
            // clears the data.
            if (args.length > 0) {
                dynamicData.putAll((Map<String, Object>) args[0]);
            }
            return null;
        });
        host("Workflow::DynamicDataHelper::deleteKey", args -> {
            // The keys to delete arrive together as one String array in the first argument.
            for (String key : (String[]) args[0]) {
                dynamicData.remove(key);
            }
            return null;
        });

        // All functions are defined first because calling an undefined name fails; then hooks and
        // steps run in host order: init, attach, the three primaries, detach.
        OrderWorkflow workflow = new OrderWorkflow();
        workflow.oneTimeInit();
        workflow.attach();
        new StoreOrder().primary();
        SendOrder send = new SendOrder();
        send.primary();
        // SendOrder does not override validation, so this prints the base answer, which the tests
        // expect to be RETRY.
        System.out.println("async validation: " + send.validation("status"));
        new ShipOrder().primary();
        workflow.detach("1", "done");
        System.out.println("dynamic data: " + dynamicData);
    }
}

/** The workflow author's part: a workflow and its three steps. */
class OrderWorkflow extends QorusWorkflow {
    @Override
    protected void attachImpl() {
        System.out.println("workflow attached");
    }

    @Override
    protected void detachImpl(String wfiid, String reason) {
        System.out.println("workflow " + wfiid + " detached: " + reason);
    }
}

class StoreOrder extends QorusNormalStep {
    /**
     * Shared statically so that SendOrder and ShipOrder reuse the order key that StoreOrder
     * writes.
     */
    static final HashMap<String, Object> values = new HashMap<>(Map.of("order_key", "ORD-1", "qty", 3));

    public void primary() throws Throwable {
        new DynamicDataHelper().update(values);
    }
}

class SendOrder extends QorusAsyncStep {
    public void primary() throws Throwable {
        submitAsyncKey((String) StoreOrder.values.get("order_key"));
    }
}

class ShipOrder extends QorusSubworkflowStep {
    public void primary() throws Throwable {
        HashMap<String, Object> input = new HashMap<>(Map.of("order_key", StoreOrder.values.get("order_key")));
        System.out.println("child order: " + bindSubworkflow(input, new HashMap<>()));
    }
}
