// Stand-in for the SMS gateway client's PosRequest signal, written from this project's callers: asks
// the positioning service where a phone is.
package smsmediators;

import se.ericsson.eto.norarc.javaframe.Message;

public class PosRequest extends Message {
  final String phoneNo, messageId;

  public PosRequest(String phoneNo, String messageId) {
    this.phoneNo = phoneNo;
    this.messageId = messageId;
  }
}
