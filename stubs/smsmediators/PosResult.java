// Stand-in for the SMS gateway client's PosResult signal, written from this project's callers: the
// positioning service's answer to a PosRequest with the same messageId.
package smsmediators;

import se.ericsson.eto.norarc.javaframe.Message;

public class PosResult extends Message {
  private final String messageId, positioningResult;

  public PosResult(String messageId, String positioningResult) {
    this.messageId = messageId;
    this.positioningResult = positioningResult;
  }

  public String getMessageId() {
    return messageId;
  }

  public String getPositioningResult() {
    return positioningResult;
  }
}
