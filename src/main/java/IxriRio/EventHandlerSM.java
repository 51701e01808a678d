/*
 * Handler state machine: it subscribes itself to fromEnv, keeps toEvent for forwarding JoinEvents,
 * and enters the shared static EventHandlerSMStates from execStartTransition.
 */
package IxriRio;

import se.ericsson.eto.norarc.javaframe.CompositeState;
import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Scheduler;
import se.ericsson.eto.norarc.javaframe.StateMachine;

public class EventHandlerSM extends StateMachine {

	static CompositeState states = new EventHandlerSMStates("outermostState");

	/**
	 * Output target that EventHandlerSMStates uses for JoinEvent.
	 */
	EventRouterMediator toEvent;
	
	protected void execStartTransition() {
		states.enterState(this);
	}
	
	public EventHandlerSM(Scheduler sched, Mediator fromEnv, EventRouterMediator toEvent) {
		super(sched);
		fromEnv.addAddress(this);
		this.toEvent = toEvent;
	}
}
