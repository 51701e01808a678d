package IxriRio;

import se.ericsson.eto.norarc.javaframe.Mediator;

/**
 * The eventType field lets a handler pick among several mediators when forwarding.
 */
public class ToEventMediator extends Mediator {
  /**
   * Eventtypen denne Mediatoren sender til, gir ToEventHandlerMediatoren 
   * muligheten til å velge blant alle mulige mediatorers for å videresende 
   * signalet.
   */
  public String eventType;

  public ToEventMediator(String eventType){
    this.eventType = eventType;
  }

  /**
   * Leaves eventType null; anything comparing on it must allow for that.
   */
  public ToEventMediator(){
  }
}
