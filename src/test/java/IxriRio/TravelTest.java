/*
 * Has three phones join events and waits past the events' timer for the travel SMS that follows.
 * Participants of BAR and KINO get a departure from a named start stop to the event's stop; the
 * third participant gets an error SMS instead.
 */
package IxriRio;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Waits for the events' timer, 100 s after the start.
 */
public class TravelTest {
  /**
   * 130 s leaves 30 s over the 100 s timer.
   */
  static final int TIMER = 130;

  @BeforeClass
  public static void startAndJoin() {
    Console.start("12345678 JOIN BAR 20:00", "87654321 JOIN KINO 18:00", "99999999 JOIN BAR 20:00");
    new BDSystemMain("", 0);
  }

  @Test
  public void eachParticipantGetsDeparturesFromItsClosestStop() throws Exception {
    String bar = Console.await("SMS to 12345678: Reiseinfo", TIMER);
    // Departures are whole minutes, so the seconds always read 00.000; the start stop's name may
    // be padded with spaces.
    assertTrue(bar, bar.matches(".*Bussnr:3[27], Event:BAR, Sted:FIASKO, FraStopp:STORTORVET *, "
                                + "TilStopp:JERNBANETORGET, Avgang kl:\\d\\d:[0-5][0-9]:00\\.000"));
    String kino = Console.await("SMS to 87654321: Reiseinfo", TIMER);
    assertTrue(kino, kino.matches(".*Bussnr:3[01], Event:KINO, Sted:SAGA, FraStopp:NATIONALTHEATRET *, "
                                  + "TilStopp:STORTORVET, Avgang kl:\\d\\d:[0-5][0-9]:00\\.000"));
  }

  @Test
  public void participantThatCannotBePlacedGetsErrorSms() throws Exception {
    Console.await("SMS to 99999999: Feil i systemet, finn veien til event selv", TIMER);
  }
}
