/*
 * Tests single rules of the event system on small hand-wired setups: LocationSupplier's conversion
 * of coordinates and its choice of stop, ControllerSM turning a positioning answer into a Location
 * for a session, the text of DynInfo, and SessionRouterMediator's choice of session. Where a state
 * machine is involved, the test builds it on a fresh Scheduler and then runs that scheduler on its
 * own thread. Inbox lets the test thread wait for what that thread sends.
 */
package IxriRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import no.lorlalor.ifi.inf2120.trafikanten.DynRoute;
import no.lorlalor.ifi.inf2120.trafikanten.messages.DynInfo;

import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Message;
import se.ericsson.eto.norarc.javaframe.Scheduler;

import smsmediators.PosResult;

public class RulesTest {
  /**
   * Keeps what is forwarded to it.
   */
  static class Inbox extends Mediator {
    /**
     * A blocking queue, because forward is called on the scheduler's thread while the test reads
     * on its own thread.
     */
    final LinkedBlockingQueue<Message> received = new LinkedBlockingQueue<Message>();

    public void forward(Message msg) {
      received.add(msg);
    }

    Message next() throws InterruptedException {
      // Returns null after 10 s with nothing received, so a missing message fails the test with a
      // NullPointerException instead of hanging it.
      return received.poll(10, TimeUnit.SECONDS);
    }
  }

  @Test
  public void dms2degReadsLatitudeAndLongitude() {
    // No scheduler thread is started, as only DMS2deg is called.
    LocationSupplier ls = new LocationSupplier(new Scheduler(), new Mediator(), new Mediator(), new Mediator(), new Mediator());
    // After the hemisphere letter come degrees, minutes and seconds: N595443 is 59 + 54/60 +
    // 43/3600 ≈ 59.911944, and E0104502, with three degree digits, is 10 + 45/60 + 2/3600 ≈
    // 10.750556.
    assertEquals(59 + 54 / 60.0 + 43 / 3600.0, ls.DMS2deg("N595443"), 1e-9);
    assertEquals(10 + 45 / 60.0 + 2 / 3600.0, ls.DMS2deg("E0104502"), 1e-9);
  }

  @Test
  public void closestOfTheThirtyStopsIsChosen() throws Exception {
    Scheduler sched = new Scheduler();
    Mediator fromController = new Mediator();
    Inbox toController = new Inbox();
    new LocationSupplier(sched, new Mediator(), fromController, toController, new Mediator());
    // Constructing the supplier already queued its start transition, so starting the thread after
    // the wiring still runs that start before the message below.
    new Thread(sched).start();
    fromController.forward(new GetClosestBus("11223344", "N595445E0104547", "11223344BAR"));
    ClosestBusResult result = (ClosestBusResult) toController.next();
    assertEquals("SN$3010110", result.depBusStopId);
    // Stop names come back padded with spaces, so only the trimmed name is compared.
    assertEquals("GRONLAND", result.depBusStopName.trim());
    assertEquals("11223344BAR", result.konkat);
    // Standing on a stop whose distance to itself rounds past the acos range.
    fromController.forward(new GetClosestBus("11223344", "N595452E0104500", "11223344BAR"));
    assertEquals("SN$3010060", ((ClosestBusResult) toController.next()).depBusStopId);
  }

  @Test
  public void positionTagsBecomeTheSessionsLocation() throws Exception {
    Scheduler sched = new Scheduler();
    Mediator fromOutside = new Mediator();
    SessionRouterMediator toSession = new SessionRouterMediator();
    ToSessionMediator bar = new ToSessionMediator("12345678BAR");
    Inbox session = new Inbox();
    bar.addAddress(session);
    toSession.addAddress(bar);
    // ControllerSM takes the PosResult from fromOutside and sends the Location through toSession,
    // which picks the mediator whose konkat matches.
    new ControllerSM(sched, fromOutside, new Mediator(), toSession, new Mediator());
    new Thread(sched).start();
    fromOutside.forward(new PosResult("12345678BAR", "<Breddegrad>N595447</Breddegrad><Lengdegrad>E0104446</Lengdegrad>"));
    Location location = (Location) session.next();
    // The phone is the konkat without its event name, and the position is the two tag values
    // joined: "12345678BAR" with N595447 and E0104446 gives (12345678, N595447E0104446,
    // 12345678BAR).
    assertEquals("(12345678, N595447E0104446, 12345678BAR)", location.messageContent());
  }

  @Test
  public void departuresContentHoldsTheHeaderAndEveryRoute() {
    DynInfo info = new DynInfo("t", "ok", 0, "12345678BAR");
    info.setDynRoutes(new DynRoute[0]);
    // With no routes the text is only the stamp, status and code.
    assertEquals("(t, ok, 0)", info.messageContent());
    info.setDynRoutes(new DynRoute[] {new DynRoute("31", "A", "x"), new DynRoute("37", "B", "y")});
    // Each route is added after a space, in array order.
    assertEquals("(t, ok, 0) (31, A, x) (37, B, y)", info.messageContent());
  }

  @Test
  public void sessionRouterForwardsToTheSessionWithTheSignalsKonkat() {
    SessionRouterMediator router = new SessionRouterMediator();
    ToSessionMediator bar = new ToSessionMediator("12345678BAR");
    ToSessionMediator kino = new ToSessionMediator("12345678KINO");
    Inbox barSession = new Inbox();
    Inbox kinoSession = new Inbox();
    bar.addAddress(barSession);
    kino.addAddress(kinoSession);
    router.addAddress(bar);
    router.addAddress(kino);
    // No scheduler is involved, so forward delivers on this thread and the polls below need not
    // wait.
    router.forward(new JoinEventOK("12345678", "12345678KINO"));
    // Only the mediator whose konkat equals the signal's may receive it; the BAR session gets
    // nothing.
    assertNull(barSession.received.poll());
    assertTrue(kinoSession.received.poll() instanceof JoinEventOK);
  }
}
