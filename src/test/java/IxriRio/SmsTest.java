/*
 * Starts one system for the whole class with eight SMS lines on standard input, and checks what it
 * prints as replies. Because it is started once in @BeforeClass, every test only waits for or
 * searches the shared output, so the tests may run in any order.
 */
package IxriRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.BeforeClass;
import org.junit.Test;

public class SmsTest {
  @BeforeClass
  public static void startWithSms() {
    // The input must be set before the system is made, as its SMS reader starts then; this
    // includes a text with no keyword, a lowercase JOIN and JOIN or REGISTER with missing fields.
    Console.start("33333333 HELLO",
                  "12345678 REGISTER OLA",
                  "87654321 REGISTER KARI",
                  "12345678 JOIN BAR 20:00",
                  "87654321 join kino 18:00",
                  "44444444 JOIN BAR",
                  "44444444 REGISTER",
                  "33333333 REGISTER PER");
    new BDSystemMain("", 0);
  }

  @Test
  public void registerIsAnsweredRegisterOK() throws Exception {
    Console.await("SMS to 12345678: RegisterOK", 10);
    Console.await("SMS to 87654321: RegisterOK", 10);
  }

  @Test
  public void joinIsConfirmedByItsOwnEventAlone() throws Exception {
    Console.await("SMS to 12345678: Join event confirmed", 10);
    Console.await("SMS to 87654321: Join event confirmed", 10);
    // Each join is confirmed only for the event it named: KINO here, never BAR.
    Console.await("JoinEventOK CSM87654321KINO", 10);
    assertFalse(Console.text().contains("JoinEventOK CSM87654321BAR"));
  }

  @Test
  public void textWithoutKeywordGetsNoReply() throws Exception {
    Console.await("SMS to 33333333: RegisterOK", 10);
    // split with limit -1 keeps trailing empty pieces, so pieces minus one counts the replies:
    // exactly one, for REGISTER PER, and none for HELLO.
    assertEquals(1, Console.text().split("SMS to 33333333:", -1).length - 1);
  }

  @Test
  public void joinOrRegisterWithoutItsFieldsGetsNoReply() throws Exception {
    // The last text comes after these, so its answer shows they were passed over.
    Console.await("SMS to 33333333: RegisterOK", 10);
    assertFalse(Console.text().contains("SMS to 44444444:"));
  }
}
