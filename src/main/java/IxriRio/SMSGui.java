/*
 * Message signal that carries a message text, a recipient and a sender as public fields.
 * messageContent renders them as one parenthesised, comma-separated tuple.
 */
package IxriRio;

import se.ericsson.eto.norarc.javaframe.Message;

public class SMSGui extends Message {
  public String message, to, from;

  public SMSGui (String message, String to, String from) {
    this.message = message;
    this.to = to;
    this.from = from;
  }

  public SMSGui () {
  }

  public String messageContent() {
    String output = "(";
    output += message;
    output += ", ";
    output += to;
    output += ", ";
    output += from;
    output += ")";
    return output;
  }

}
