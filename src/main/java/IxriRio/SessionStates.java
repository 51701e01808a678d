/*
 * Builds the session's state tree and runs its steps in a fixed order. On entry it copies the
 * start parameters into the session, sends JoinEvent to the event handler and then waits for
 * confirmation. Each expected reply moves the session one step: confirmation sends an SMS, the
 * trigger asks for the phone's position, the location asks for the closest bus stop, that result
 * asks for dynamic departure info, and the departure info becomes a travel SMS before the final
 * state. The six states are static and shared by all sessions.
 */
package IxriRio;

import no.lorlalor.ifi.inf2120.trafikanten.DynRoute;
import no.lorlalor.ifi.inf2120.trafikanten.messages.DynRequest;

import se.ericsson.eto.norarc.javaframe.CompositeState;
import se.ericsson.eto.norarc.javaframe.Message;
import se.ericsson.eto.norarc.javaframe.State;
import se.ericsson.eto.norarc.javaframe.StateMachine;

import smsmediators.PosRequest;
import smsmediators.Sms;

public class SessionStates extends CompositeState {
  
  /**
   * These are static, so each new SessionStates makes their enclosingState point to the newest
   * instance.
   */
  static State WaitingForConfirm = new State("WaitingForConfirm");
  static State WaitForTriggerEvent = new State("WaitForTriggerEvent");
  static State WaitForClosestBusStop = new State("WaitForClosestBusStop");
  static State WaitForLocation = new State("WaitForLocation");
  static State WaitForDynInfo = new State("WaitForDynInfo");
  static State finalState = new State("FinalState");
  
  
  public SessionStates(String sn){
    super(sn);
    WaitingForConfirm.enclosingState = this;
    WaitForTriggerEvent.enclosingState = this;
    WaitForClosestBusStop.enclosingState = this;
    WaitForLocation.enclosingState = this;
    WaitForDynInfo.enclosingState = this;
    finalState.enclosingState = this;
  }	
  
  public void enterState(StateMachine curfsm) {
    Session csm = (Session) curfsm;	        
    entry(curfsm);	
    // enterNo is always 0. Case 0 runs and, with no break, falls into default, so
    // WaitingForConfirm is entered only after JoinEvent has been sent.
    int enterNo = 0;
    
    switch(enterNo) {
      case 0:
        System.out.println("I session - setter attributter + trigger JoinEvent p\u00e5 eventHandler");
        PhoneNo ph = new PhoneNo(csm.p_ph);
        csm.customerID = ph;
        csm.eventStartTime = csm.p_time;
        csm.eventType = csm.p_eventType;
        csm.konkat_ph = csm.p_konkat_ph;
        
        /*Trigger p\u00e5 event handler*/
        output(new JoinEvent(csm.p_ph, csm.p_eventType, csm.p_time), csm.toEventH, csm);
        
      default: 
        WaitingForConfirm.enterState(curfsm);
    }
    
  }
  
  /**
   * Each branch needs both the expected state and the expected signal type. It calls performExit
   * before sending the next request, then enters the next state and returns true. Any other
   * pairing returns false and leaves the state unchanged.
   */
  protected boolean execTrans(Message signal, State st, StateMachine curfsm) {
    Session csm = (Session) curfsm;
    if(st == WaitingForConfirm) {
      if (signal instanceof JoinEventOK) {
        JoinEventOK sig = (JoinEventOK) signal;
        performExit(csm);
        
        /* Besvart SMS melding fra BlindDateProsjektet for vaapning av mock-session */
        System.out.println("I JoinEventOKEffekt - skal sende ut SMS");
        output(new Sms("Join event confirmed",sig.phoneNo,"2034"),csm.toEnv,csm);
        
        WaitForTriggerEvent.enterState(curfsm);
        return true;
      }
    } else if(st == WaitForTriggerEvent) {
      if (signal instanceof EventTrigger) {
        EventTrigger sig = (EventTrigger) signal;
        performExit(csm);
        System.out.println("I EventTriggerEffect - setter parameter i session");
        
        //setter attributter
        csm.eventType = sig.eventType;
        csm.locName = sig.locName;
        csm.destBusStopName = sig.destBusStopName;
        String ph = sig.phoneNo;
        
        System.out.println("eventType=" + csm.eventType + " locName=" +csm.locName + " destBusStopName=" + csm.destBusStopName + " ph=" + ph);
        
        //ber om posisjon fra LocationProsjektet
        output(new PosRequest(ph,sig.konkat), csm.toEnv, csm);
        WaitForLocation.enterState(curfsm);
        return true;
      }
    } else if(st == WaitForClosestBusStop) {
      if(signal instanceof ClosestBusResult) {
        ClosestBusResult sig = (ClosestBusResult) signal;
        performExit(csm);
        
        System.out.println("I ClosestBusResultEffect");
        csm.depBusStopName = sig.depBusStopName;	//Navn paa avreisestoppested
        System.out.println("DepBusStopId: " + sig.depBusStopId);
        System.out.println("sig.phoneNo: " + sig.phoneNo);
        
        //Ber om dynamiske reiseinformasjon
        output(new DynRequest(sig.depBusStopId,sig.konkat), csm.toDynTraf, csm);	
        WaitForDynInfo.enterState(curfsm);
        return true;
      }
    } else if(st == WaitForLocation) {
      if (signal instanceof Location) {
        Location sig = (Location) signal;
        performExit(csm);
        
        System.out.println("CustPos: " + sig.custPos);
        output(new GetClosestBus(sig.phoneNo, sig.custPos, sig.konkat), csm.toLocSup, csm);
        WaitForClosestBusStop.enterState(curfsm);
        return true;
      }	
    } else if(st == WaitForDynInfo) {
      if(signal instanceof DynInfoResult) {
        DynInfoResult sig = (DynInfoResult) signal;
        performExit(csm);
        
        System.out.println("I DynInfoEffect");
        String timestamp = sig.timestamp;
        
        // Joins characters 11–12, 14–15, 17–18 and 20–22 of the timestamp, skipping positions 13,
        // 16 and 19, into a nine-character string. A timestamp shorter than 23 characters throws
        // StringIndexOutOfBoundsException.
        String created = timestamp.substring(11,13) + timestamp.substring(14,16) + timestamp.substring(17,19) + timestamp.substring(20,23);
        
        String ph = sig.phoneNo;
        DynRoute[] dynRoute = sig.route;
        
        // Only the second route entry (index 1) is used, so the array needs at least two elements
        // or ArrayIndexOutOfBoundsException is thrown.
        String destinationName = dynRoute[1].getDestinationStop();
        
        String scheduledDepatureTime = dynRoute[1].getScheduledDepatureTime();
        // Keeps characters 11 to 22, so the scheduled time must be at least 23 characters long.
        String depTid = scheduledDepatureTime.substring(11,23);
        
        //Lager travelInfo etter blindDatec-requirements
        csm.travelInfo = "Reiseinfo fra BlindDateComp. " +  "Bussnr:" + dynRoute[1].getLineText() + ", Event:" + csm.eventType + ", Sted:" + csm.locName + ", FraStopp:" + csm.depBusStopName + ", TilStopp:" + csm.destBusStopName + ", Avgang kl:" + depTid;
        System.out.println("travelInfo: " + csm.travelInfo);
        
        //Send ut travelinfo til mobiltelefonen
        output(new Sms(csm.travelInfo, ph,"2034"), csm.toEnv, csm);
        finalState.enterState(curfsm);
        return true;
      }
      
    }
    return false;
  }
}
