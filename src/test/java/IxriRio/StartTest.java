/*
 * Checks the system's start in three ways: made in this JVM it loads its stops and creates both
 * events; run as a separate process from a temporary working directory it reports the missing stop
 * file and still answers an SMS; and given a listening port, it connects for tracing. The trace
 * line follows Scheduler's format of machine class, state, signal class and signal content.
 */
package IxriRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

import org.junit.Test;

public class StartTest {
  @Test
  public void startLoadsTheStopsAndMakesBothEvents() throws Exception {
    Console.start();
    new BDSystemMain("", 0);
    // LocationSupplier loads its stops before the events are made.
    Console.await("eventType laget er: BAR", 10);
    Console.await("eventType laget er: KINO", 10);
    // This text is printed when the stop file is missing, as the next test expects.
    assertFalse(Console.text().contains("Filen finnes ikke"));
  }

  @Test
  public void withoutTheStopFileTheSystemStillAnswers() throws Exception {
    File dir = Files.createTempDirectory("nostops").toFile();
    File out = new File(dir, "out.txt");
    // The child runs the compiled classes from an empty temporary directory, so file paths
    // relative to the working directory do not resolve there.
    Process system = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
        new File("target/classes").getAbsolutePath(), "IxriRio.BDSystemMain")
        .directory(dir).redirectErrorStream(true).redirectOutput(out).start();
    try {
      system.getOutputStream().write("12345678 REGISTER OLA\n".getBytes());
      system.getOutputStream().flush();
      String text = "";
      // Reads the file again every 100 ms, up to 100 times, about 10 s, until the reply shows.
      for (int i = 0; i < 100 && !text.contains("SMS to 12345678: RegisterOK"); i++, Thread.sleep(100))
        text = new String(Files.readAllBytes(out.toPath()));
      // The collected output is the failure message, so a failure shows what the child printed.
      assertTrue(text, text.contains("Filen finnes ikke") && text.contains("SMS to 12345678: RegisterOK"));
    } finally {
      // The child keeps waiting on its standard input, so it is stopped here even when the test
      // passes.
      system.destroy();
    }
  }

  @Test
  public void remoteTraceGetsALinePerMessage() throws Exception {
    // Port 0 takes any free port, which is then given to the system.
    try (ServerSocket viewer = new ServerSocket(0)) {
      // accept gives up after 10 s instead of blocking forever when no connection comes.
      viewer.setSoTimeout(10000);
      Console.start();
      new BDSystemMain("localhost", viewer.getLocalPort());
      Socket trace = viewer.accept();
      trace.setSoTimeout(10000);
      BufferedReader lines = new BufferedReader(new InputStreamReader(trace.getInputStream()));
      assertEquals("EventHandlerSM WaitForPersonToJoinEvent CreateEvent (2005-11-19T20:00, BAR, FIASKO, SN$3010012, JERNBANETORGET)",
                   lines.readLine());
    }
  }
}
