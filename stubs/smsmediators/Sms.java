// Stand-in for the SMS gateway client's Sms signal, written from this project's callers.
package smsmediators;

import se.ericsson.eto.norarc.javaframe.Message;

public class Sms extends Message {
  final String message, to, from;

  public Sms(String message, String to, String from) {
    this.message = message;
    this.to = to;
    this.from = from;
  }

  public String getMessage() {
    return message;
  }

  public String getFrom() {
    return from;
  }

  public String messageContent() {
    return "(" + message + ", " + to + ", " + from + ")";
  }
}
