/*
 * Router that delivers a JoinEvent to every registered ToEventMediator whose eventType equals the
 * message's; with no match, the message goes nowhere.
 */
package IxriRio;

import se.ericsson.eto.norarc.javaframe.Message;
import se.ericsson.eto.norarc.javaframe.SimpleRouterMediator;

public class EventRouterMediator extends SimpleRouterMediator {

	public void forward(Message sig) {
				
		System.out.println("Router: mediatorList.size() = "+ mediatorList.size());
		// Only JoinEvent may pass through here; any other message type fails this cast.
		JoinEvent join = (JoinEvent) sig;
		for (int i = 0; i<mediatorList.size();i++) {
			ToEventMediator mediator = (ToEventMediator) mediatorList.get(i);
			System.out.println("mediatorList.get="+mediator.eventType);
			if (join.eventType.equals(mediator.eventType)) { 
				mediator.forward(join);
			}
			
			
		}
	}
}
