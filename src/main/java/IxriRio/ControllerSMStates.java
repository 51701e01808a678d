/*
 * Defines the controller's behavior. Entering the outermost state creates the customer lists,
 * sends two fixed CreateEvent messages to the event handler and settles in WaitForRequest. In that
 * state, execTrans parses SMS texts as JOIN or REGISTER requests. It repacks replies from other
 * parts and sends them to the sessions through the session router. Every handled branch calls
 * performExit first and re-enters WaitForRequest before returning true.
 */
package IxriRio;

import java.util.ArrayList;

import no.lorlalor.ifi.inf2120.trafikanten.DynRoute;
import no.lorlalor.ifi.inf2120.trafikanten.messages.DynInfo;

import se.ericsson.eto.norarc.javaframe.CompositeState;
import se.ericsson.eto.norarc.javaframe.Message;
import se.ericsson.eto.norarc.javaframe.State;
import se.ericsson.eto.norarc.javaframe.StateMachine;

import smsmediators.PosResult;
import smsmediators.Sms;

public class ControllerSMStates extends CompositeState
{
  static State WaitForRequest;

  static
  {
    WaitForRequest = new State("WaitForRequest");
  }

  public ControllerSMStates (String sn)
  {
    super(sn);
    WaitForRequest.enclosingState = this;
  }

  public void enterState (StateMachine curfsm)
  {
    ControllerSM csm = (ControllerSM) curfsm;
    entry(curfsm);
    // enterNo is always 0, so case 0 runs on every entry.
    int enterNo = 0;

    switch (enterNo) {
      case 0:
        System.out.println("Initierer controllerSM");
        csm.registeredCustomers = new ArrayList();
        csm.hukommelse = new ArrayList();
        System.out.println("ArrayList opprettet"+ csm.registeredCustomers.size());
        
		// Both events are output before the machine settles in WaitForRequest.
		output(new CreateEvent("2005-11-19T20:00", "BAR", "FIASKO",
		"SN$3010012","JERNBANETORGET"), csm.toEventHandler,csm);
		output(new CreateEvent("2005-11-19T18:00", "KINO", "SAGA", "SN$3010050",
		"STORTORVET"), csm.toEventHandler,csm);
		
		// Sikre at vi gaar til initialtilstanden etter dette
		WaitForRequest.enterState (curfsm);
        break;
    }
  }

  protected boolean execTrans (Message signal, State st, StateMachine curfsm)
  {
    ControllerSM csm = (ControllerSM) curfsm;

    if (st == WaitForRequest) {
      if (signal instanceof Sms) {
        Sms sig = (Sms) signal;
        {
          performExit(csm);
          
          // Upper-casing makes the keywords case-insensitive. It also means names, event types and
          // times are stored in upper case.
          String smstext = sig.getMessage().toUpperCase();
          System.out.println("I SMSEffect. sig.msg="+sig.getMessage());
          System.out.println("I SMSEffect. sig.messageContent="+sig.messageContent());
          csm.t_phno = sig.getFrom();
          System.out.println("from="+sig.getFrom());
          
          // JOIN is tested first, so a text containing both words is handled as a join.
          int idx_join = smstext.indexOf("JOIN");
          int idx_reg = smstext.indexOf("REGISTER");
          
          if(idx_join != -1) {
			// "JOIN BAR 20:00" gives eventtype "BAR" (from index 5 up to the next space) and time
			// "20:00". A text with no space after the event type is a bad format and gets no reply.
			int idx_event = smstext.indexOf(" ", idx_join + 5);			//JOIN ...eventType;
			if (idx_event == -1) { WaitForRequest.enterState(curfsm); return true; }
			csm.t_eventtype = smstext.substring(idx_join + 5, idx_event);
			csm.t_time = smstext.substring(idx_event+1);
			System.out.println("t_eventType="+csm.t_eventtype+" t_time="+csm.t_time);	
          }
          else if(idx_reg != -1) {
			// A text that ends at the keyword is a bad format and gets no reply.
			if (smstext.length() < idx_reg + 9) { WaitForRequest.enterState(curfsm); return true; }
          	System.out.println(smstext.substring(idx_reg + 9));
			// Offset 9 skips the keyword and one following character, so REGISTER ABC gives the
			// name ABC. A text that stops right after that character gives an empty name.
			csm.t_navn = smstext.substring(idx_reg + 9);
			PhoneNo ph = new PhoneNo(csm.t_phno);
			Customer cust = new Customer(ph,csm.t_navn);
			// Customers are appended with no duplicate check, so registering twice from one phone
			// adds two entries.
			csm.registeredCustomers.add(cust);
			System.out.println("t_navn="+csm.t_navn+" t_ph="+csm.t_phno);
          }
          
          
          // A join gets no SMS reply here. Instead, a session is created with the key phone number
          // followed by event type.
          if (idx_join != -1) {
          	( (Controller) (csm.owner)).addsession(csm.t_phno,
				csm.t_eventtype, csm.t_time, csm.t_phno+csm.t_eventtype);
            WaitForRequest.enterState(curfsm);
          }
          else if(idx_reg != -1){
          	System.out.println("Sender svar tilbake til SMS om Register ok");
            output(new Sms("RegisterOK", csm.t_phno, "2034"), csm.toEnv, csm);
            WaitForRequest.enterState(curfsm);
          }
          else {				// Feil SMS format
            WaitForRequest.enterState(curfsm);
          }          
          return true;
        }
      }
      
      if (signal instanceof JoinEventOK) {
        JoinEventOK sig = (JoinEventOK) signal;
									
        {
          performExit(csm);
          System.out.println("JoinEventOK CSM"+sig.konkat);
          
          // Each reply is forwarded as a newly built message on the session router, not passed on
          // as received.
          output(new JoinEventOK(sig.phoneNo, sig.konkat), csm.toSession, csm);
          
          WaitForRequest.enterState(curfsm);
          return true;
          
		}
      }
      
      else if(signal instanceof EventTrigger) {
		EventTrigger sig = (EventTrigger) signal;
		{
			performExit(csm);
			
			// The key is rebuilt as phoneNo plus eventType, the same formula used for addsession,
			// so it matches the key the session got at join time.
			output(new EventTrigger(sig.phoneNo,sig.eventType,sig.locName,sig.destBusStopID,sig.destBusStopName,sig.phoneNo + sig.eventType), csm.toSession, csm);
			
			WaitForRequest.enterState(curfsm);
			return true;
		}
      }
      
      else if (signal instanceof PosResult) {
  
  		PosResult sig = (PosResult) signal;
		{
			performExit(csm);
			String posRes = sig.getPositioningResult();
			System.out.println("posResult="+sig.getPositioningResult());
			// The message id carries the session key. Its first eight characters are taken as the
			// phone number, so the key must start with an eight-character number.
			String konkatFraPos = sig.getMessageId();
			String ph = konkatFraPos.substring(0, 8);
			System.out.println("konkat fra pos="+konkatFraPos);
			
			try{
			
				int idx_brgr_1 = posRes.indexOf("<Breddegrad>");
				int idx_brgr_2 = posRes.indexOf("</Breddegrad>");
				// Offset 12 is the length of the opening tag, so only the text between the opening
				// and closing tags is taken.
				String brgr = posRes.substring(idx_brgr_1+12,idx_brgr_2);
				
				int idx_lgr_1 = posRes.indexOf("<Lengdegrad>");
				int idx_lgr_2 = posRes.indexOf("</Lengdegrad>");
				String lgr = posRes.substring(idx_lgr_1+12,idx_lgr_2);
				
				// The two values are joined with no separator, e.g. 59.91 and 10.75 give
				// 59.9110.75.
				String pos = brgr+lgr;
				System.out.println("positioning result"+pos);
			
				output(new Location(ph, pos, konkatFraPos), csm.toSession, csm);
			
			}catch (Exception e){ 
	      		System.out.println("Exception: mangler posisjon fra posService");
	      		output(new Sms("Feil i systemet, finn veien til event selv", ph, "2034"), csm.toEnv, csm);
	    	}
	    	
			WaitForRequest.enterState(curfsm);
			return true;
		}
      }
      
      else if (signal instanceof ClosestBusResult) {
        ClosestBusResult sig = (ClosestBusResult) signal;
        {
          performExit(csm);
          output(new ClosestBusResult(sig.phoneNo, sig.depBusStopId, sig.depBusStopName, sig.konkat), csm.toSession, csm);
          WaitForRequest.enterState(curfsm);
          return true;
        }
      }
      
      
      else if (signal instanceof DynInfo) {

		DynInfo sig = (DynInfo) signal;
				 
		{
			
			performExit(csm);
			
			System.out.println("RoutingInfo: " + sig.getRoutingInfo());
			String konkat = sig.getRoutingInfo();
			// The routing info carries the session key, so again its first eight characters give
			// the phone number.
			String ph = konkat.substring(0,8);
			String timestamp = sig.getTimeStamp();
			// equals is case-sensitive, so only a status of exactly lowercase ok produces a
			// DynInfoResult. Any other status is dropped without a reply.
			String status = sig.getStatus();	
			
			// det skal bare sendes ut informasjon dersom status = OK
			if (status.equals("ok")){
				DynRoute[] dynRoute = sig.getDynRoutes();
				System.out.println("Antall avganger="+dynRoute.length);
				output(new DynInfoResult(ph,dynRoute,timestamp,konkat), csm.toSession, csm);
			}
				
			WaitForRequest.enterState(curfsm);
			return true;
		}
      
      }

      // Messages of other classes stay unhandled in WaitForRequest. In any other state, every
      // message is refused.
      return false;
    }
    else 
      return false;
  }
}
