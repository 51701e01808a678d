/*
 * Composite that wires up one EventHandlerSM plus one Event per created event. Messages from the
 * controller and the location supplier reach the handler machine through one inbound mediator.
 * JoinEvent messages leave it through an EventRouterMediator, which hands each one to the
 * ToEventMediator whose event type matches. addevent, called from EventHandlerSMStates on
 * CreateEvent, builds each new Event and links its outbound mediators to this composite's
 * toLocationSupplier and toController.
 */
package IxriRio;

import se.ericsson.eto.norarc.javaframe.Composite;
import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Scheduler;

public class EventHandler extends Composite {
	
	private Scheduler sched;
	private EventHandlerSM eventhandlersm;
	private Mediator eventhandlersmfromEnv;
	private EventRouterMediator eventhandlersmtoEvent;
	
	private Mediator fromLocationSupplier;
	private Mediator fromController;
	private Mediator toLocationSupplier;
	private Mediator toController;
	
	public EventHandler(Scheduler sched, Mediator fromLocationSupplier, Mediator fromController, Mediator toLocationSupplier, Mediator toController) {
		this.sched = sched;
		this.fromLocationSupplier = fromLocationSupplier;
		this.fromController = fromController;
		this.toLocationSupplier = toLocationSupplier;
		this.toController = toController;
		
		eventhandlersmfromEnv = new Mediator();
		eventhandlersmtoEvent = new EventRouterMediator();
		
		eventhandlersm = new EventHandlerSM(sched, eventhandlersmfromEnv, eventhandlersmtoEvent);
		
		addActiveObject(eventhandlersm);
		
		// Both sources are given the same target, so EventHandlerSM receives messages from either.
		fromController.addAddress(eventhandlersmfromEnv);
		fromLocationSupplier.addAddress(eventhandlersmfromEnv);
	}
	
	public void addevent(String p_eventStartTime, String p_eventType, String p_locName, String p_destBusStopID, String p_destBusStopName) {
		Mediator eventtoLocationSupplier = new Mediator();
		Mediator eventtoController = new Mediator();
		ToEventMediator eventfromEventSM = new ToEventMediator(p_eventType);
		
		Event event = new Event(sched, eventfromEventSM, eventtoLocationSupplier, eventtoController,
				                p_eventStartTime, p_eventType, p_locName, p_destBusStopID, p_destBusStopName);
		
		addActiveObject(event);
		
		// Registering under the router lets later JoinEvents with this event type reach the new
		// Event; two events with the same type would both receive them.
		eventhandlersmtoEvent.addAddress(eventfromEventSM);
		
		eventtoLocationSupplier.addAddress(toLocationSupplier);
		eventtoController.addAddress(toController);
	}
	
}
