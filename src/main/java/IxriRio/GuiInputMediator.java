/*
 * Mediator subtype that adds nothing, so it behaves as a plain Mediator.
 */
package IxriRio;

import se.ericsson.eto.norarc.javaframe.Mediator;

public class GuiInputMediator extends Mediator {
}
