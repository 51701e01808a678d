/*
 * Single-state behaviour of EventHandlerSM. In WaitForPersonToJoinEvent, a JoinEvent is copied and
 * sent to the router, which delivers it by event type. A CreateEvent makes the owning EventHandler
 * add a new Event. Both cases return to the same state.
 */
package IxriRio;

import se.ericsson.eto.norarc.javaframe.CompositeState;
import se.ericsson.eto.norarc.javaframe.Message;
import se.ericsson.eto.norarc.javaframe.State;
import se.ericsson.eto.norarc.javaframe.StateMachine;

public class EventHandlerSMStates extends CompositeState {

	static State WaitForPersonToJoinEvent = new State("WaitForPersonToJoinEvent");

	public EventHandlerSMStates(String sn) {
		super(sn);
		WaitForPersonToJoinEvent.enclosingState = this;
	}
	public void enterState( StateMachine curfsm) {
		EventHandlerSM csm = (EventHandlerSM)curfsm;
		entry(curfsm);
		// Always 0, so entry always goes to the one inner state.
		int enterNo = 0;
		
		switch (enterNo) {
		case 0:
			WaitForPersonToJoinEvent.enterState(curfsm);
			break;
		}
	}
	protected boolean execTrans(Message signal, State st, StateMachine curfsm) {
		EventHandlerSM csm = (EventHandlerSM)curfsm;
		if  (st == WaitForPersonToJoinEvent) {
			if (signal instanceof JoinEvent) {
				JoinEvent sig = (JoinEvent) signal;
				performExit(csm);
				System.out.println("I EventHandler - trigger JoinEvent i Event"); 
				output(new JoinEvent(sig.phoneNo, sig.eventType, sig.time), csm.toEvent, csm);
				WaitForPersonToJoinEvent.enterState(curfsm);
				return true;
			}
			else if (signal instanceof CreateEvent) {
				CreateEvent sig = (CreateEvent) signal;
				performExit(csm);
				((EventHandler)csm.owner).addevent(sig.eventStartTime, sig.eventType, sig.locName, sig.destBusStopID, sig.destBusStopName);
				WaitForPersonToJoinEvent.enterState(curfsm);
				return true;
			}
			
		}
		// Any other signal, or any signal in another state, is reported as not handled.
		return false;
	}
}
