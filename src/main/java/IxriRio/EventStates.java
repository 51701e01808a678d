/*
 * Behaviour of each Event. Entering the composite starts the timer, creates an empty participant
 * list and copies the p_ values. After that, transitions re-enter only WaitToAddPerson, so the
 * timer is not restarted and the participants are kept. JoinEvent adds a participant and confirms
 * it; TimerMsg notifies every participant.
 */
package IxriRio;

import java.util.ArrayList;

import se.ericsson.eto.norarc.javaframe.CompositeState;
import se.ericsson.eto.norarc.javaframe.Message;
import se.ericsson.eto.norarc.javaframe.State;
import se.ericsson.eto.norarc.javaframe.StateMachine;
import se.ericsson.eto.norarc.javaframe.TimerMsg;

public class EventStates extends CompositeState {

	static State WaitToAddPerson = new State("WaitToAddPerson");

	public EventStates(String sn) {
		super(sn);
		WaitToAddPerson.enclosingState = this;
	}
	public void enterState( StateMachine curfsm) {
		Event csm = (Event)curfsm;
		entry(curfsm);
		int enterNo = 0;
		
		switch (enterNo) {
		case 0:
			System.out.println("Event initieres");
			// When this timer runs out, the TimerMsg branch of execTrans runs.
			csm.timerMsg.startTimer(100000);
			csm.participants = new ArrayList();
			csm.eventType = csm.p_eventType;
			csm.eventStartTime = csm.p_eventStartTime;
			csm.locName = csm.p_locName;
			csm.destBusStopID = csm.p_destBusStopID;
			csm.destBusStopName = csm.p_destBusStopName;
			System.out.println("eventType laget er: "+csm.eventType);
			WaitToAddPerson.enterState(curfsm);
			break;
		}
	}
	protected boolean execTrans(Message signal, State st, StateMachine curfsm) {
		Event csm = (Event)curfsm;
		if  (st == WaitToAddPerson) {
			if (signal instanceof JoinEvent) {
				JoinEvent sig = (JoinEvent) signal;
				performExit(csm);
				System.out.println("I event - JoinEventEffect"); 
				PhoneNo ph = new PhoneNo(sig.phoneNo);
				// ArrayList accepts duplicates, so a number that joins twice is stored twice and
				// later notified twice.
				boolean b = (csm.participants.add(ph));
				System.out.println("boolean i event="+b); 
				// konkat is the phone number followed by the event type, e.g. "123" and "bus" give
				// "123bus".
				output(new JoinEventOK(sig.phoneNo, sig.phoneNo+csm.eventType), csm.toController, csm);
				WaitToAddPerson.enterState(curfsm);
				return true;
			}
			if (signal instanceof TimerMsg) {
				TimerMsg sig = (TimerMsg) signal;
				performExit(csm);
				System.out.println("Event er trigget");
				System.out.println("Antall participants: "+csm.participants.size());
				// Sends in join order; the list is not cleared here, so a later TimerMsg would
				// notify the same people again.
				for (int i=0; i<csm.participants.size(); i++) {
					PhoneNo ph = (PhoneNo) csm.participants.get(i);
					System.out.println("Participant phone: "+ph.number);
					output(new EventTrigger(ph.number, csm.eventType, csm.locName, csm.destBusStopID, csm.destBusStopName, ph.number+csm.eventType), csm.toController, csm);
				}
				
				WaitToAddPerson.enterState(curfsm);
				return true;
			}
		}
		return false;
	}
}
