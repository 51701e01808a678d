// Stand-in for JavaFrame's Trace, written from this project's callers: a text connection to a
// trace viewer listening on host:port.
package se.ericsson.eto.norarc.javaframe;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.Socket;

public class Trace {
  private final boolean on;
  private final PrintWriter out;

  /**
   * Throws when no trace viewer accepts the connection.
   */
  public Trace(boolean on, String host, int port) throws IOException {
    this.on = on;
    out = new PrintWriter(new Socket(host, port).getOutputStream(), true);
  }

  void write(String line) {
    if (on)
      out.println(line);
  }
}
