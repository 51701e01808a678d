package IxriRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class StartTest {
  @Test
  public void startLoadsTheStopsAndMakesBothEvents() throws Exception {
    Console.start();
    new BDSystemMain("", 0);
    // LocationSupplier loads its stops before the events are made; a failed load stops the scheduler.
    Console.await("eventType laget er: BAR", 10);
    Console.await("eventType laget er: KINO", 10);
    assertFalse(Console.text().contains("Filen finnes ikke"));
  }

  @Test
  public void remoteTraceGetsALinePerMessage() throws Exception {
    try (ServerSocket viewer = new ServerSocket(0)) {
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
