/*
 * Message without fields; a receiver can tell it apart only by its type.
 */
package IxriRio;

import se.ericsson.eto.norarc.javaframe.Message;

public class GetLocation extends Message {
}
