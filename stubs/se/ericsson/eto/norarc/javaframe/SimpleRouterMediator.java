// Stand-in for JavaFrame's SimpleRouterMediator, written from this project's callers: it keeps
// every address it is given, and subclasses choose among them in forward.
package se.ericsson.eto.norarc.javaframe;

import java.util.ArrayList;

public class SimpleRouterMediator extends Mediator {
  protected ArrayList<Mediator> mediatorList = new ArrayList<Mediator>();

  public void addAddress(Mediator mediator) {
    mediatorList.add(mediator);
  }
}
