package stub.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import stub.backend.FarmServer;

/**
 * Stand-in for the device: starts the backend stand-in, then launches the app's launcher activity
 * under Robolectric ({@link Launch}), which prints the texts of its screen and writes its PNG.
 * Run with {@code mvn -q test-compile exec:exec@start}.
 */
public class StartApp {

    public static void main(String[] args) throws Exception {
        FarmServer server = FarmServer.start(FarmServer.PORT);
        Result result = new JUnitCore().run(Launch.class);
        server.stop();
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
