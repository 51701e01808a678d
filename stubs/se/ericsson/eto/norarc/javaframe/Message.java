// Stand-in for JavaFrame's Message, written from this project's callers: the base of every signal.
package se.ericsson.eto.norarc.javaframe;

public class Message {
  /**
   * The signal's fields as text, for the trace; signals with fields override it.
   */
  public String messageContent() {
    return "()";
  }
}
