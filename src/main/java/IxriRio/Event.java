/*
 * State machine for one event, driven by EventStates. On entry, EventStates copies the p_
 * constructor values into the working fields. It collects participants from JoinEvent messages
 * and, when timerMsg fires, sends an EventTrigger per participant through toController. All
 * instances share one static EventStates object, so per-event data must live in these fields
 * rather than in the states.
 */
package IxriRio;

import java.util.ArrayList;

import se.ericsson.eto.norarc.javaframe.CompositeState;
import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Scheduler;
import se.ericsson.eto.norarc.javaframe.StateMachine;
import se.ericsson.eto.norarc.javaframe.TimerMsg;

public class Event extends StateMachine {
	
	static CompositeState states = new EventStates("outermostState");
	Mediator toLocationSupplier;
	Mediator toController;
	public String p_eventStartTime;
	public String p_eventType;
	public String p_locName;
	public String p_destBusStopID;
	public String p_destBusStopName;
	public TimerMsg timerMsg = new TimerMsg(1000, this);
	/**
	 * Created on state entry in EventStates, not here; it holds PhoneNo objects in the order
	 * people joined.
	 */
	public ArrayList participants;
	public String eventStartTime;
	public String eventType;
	public String locName;
	public String destBusStopID;
	public String destBusStopName;
	
	protected void execStartTransition() {
		states.enterState(this);
	}
	
	public Event(Scheduler sched, ToEventMediator fromEventSM, Mediator toLocationSupplier, Mediator toController, 
	             String p_eventStartTime, String p_eventType, String p_locName, String p_destBusStopID, String p_destBusStopName) {
		
		super(sched);
		this.p_eventStartTime = p_eventStartTime;
		this.p_eventType = p_eventType;
		this.p_locName = p_locName;
		this.p_destBusStopID = p_destBusStopID;
		this.p_destBusStopName = p_destBusStopName;
		
		fromEventSM.addAddress(this);
		this.toLocationSupplier = toLocationSupplier;
		this.toController = toController;
	}
	
}
