package IxriRio;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Test helper: gives the system's SMS input its lines on standard input and collects what it prints,
 * the SMS it sends among it.
 */
class Console {
  private static final ByteArrayOutputStream out = new ByteArrayOutputStream();

  /**
   * Call before the system is made, as its SMS input reads standard input from then on.
   */
  static void start(String... smsLines) {
    out.reset();
    System.setIn(new ByteArrayInputStream((String.join("\n", smsLines) + "\n").getBytes()));
    System.setOut(new PrintStream(out, true));
  }

  static String text() {
    return out.toString();
  }

  /**
   * Waits up to the given seconds for a printed line that starts with the text, and returns it.
   */
  static String await(String start, int seconds) throws InterruptedException {
    for (int i = 0; i < seconds * 10; i++, Thread.sleep(100))
      for (String line : text().split("\n"))
        if (line.startsWith(start))
          return line;
    throw new AssertionError("Not printed within " + seconds + " s: " + start);
  }
}
