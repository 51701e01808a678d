package IxriRio;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import se.ericsson.eto.norarc.javaframe.CompositeState;
import se.ericsson.eto.norarc.javaframe.Message;
import se.ericsson.eto.norarc.javaframe.State;
import se.ericsson.eto.norarc.javaframe.StateMachine;

public class LocationSupplierStates extends CompositeState {

	static State WaitForRequest = new State("WaitForRequest");

	public LocationSupplierStates(String sn) {
		super(sn);
		WaitForRequest.enclosingState = this;
	}
	public void enterState( StateMachine curfsm) {
		LocationSupplier csm = (LocationSupplier)curfsm;
		entry(curfsm);
		int enterNo = 0;
		
		switch (enterNo) {
		case 0:
			// Lese inn busstoppene fra fil.
			// Legger dem i en ArrayList som vi lager
			csm.busStopInfo = new ArrayList();
			BufferedReader inputfil = null;
			try {
				try {
					// If the file is missing, a message is printed and the IOException handler
					// below reports it, so the machine still reaches WaitForRequest with no stops.
					inputfil = new BufferedReader(new FileReader("37inf5150.txt"));
				} catch (FileNotFoundException filfeil) {
					System.out.println("Filen finnes ikke");
					throw filfeil;
				}  
				String record = inputfil.readLine();
				int busStopId = 0;
				String busStopName = null;
				String bredde = null;
				String lengde = null;
				// Reads 29 records, then the lines after the loop read a 30th, so exactly 30 stops are
				// stored; a shorter file leaves record null.
				for (int i=1 ; i < 30; i++) {
					// Fixed columns: id 3-9, name 14-53, latitude 77-83, longitude 85-92. A line
					// shorter than 93 characters throws.
					busStopId=Integer.parseInt(record.substring(3, 10)); 
					busStopName = record.substring(14, 54); 
					bredde = record.substring(77, 84); 
					lengde = record.substring(85, 93);
					BusStop bs = new BusStop(busStopId, busStopName, bredde, lengde);
					csm.busStopInfo.add(bs);
					record = inputfil.readLine();
				}
				busStopId=Integer.parseInt(record.substring(3, 10)); 
				busStopName = record.substring(14, 54); 
				bredde = record.substring(77, 84); 
				lengde = record.substring(85, 93);
				BusStop bs = new BusStop(busStopId, busStopName, bredde, lengde);
				csm.busStopInfo.add(bs);	
				
				inputfil.close();
				
			} catch (IOException iofeil) {
				System.out.println("Feil ved lesing fra fil");
			}
			
			WaitForRequest.enterState(curfsm);
			break;
		}
	}
	protected boolean execTrans(Message signal, State st, StateMachine curfsm) {
		LocationSupplier csm = (LocationSupplier)curfsm;
		if  (st == WaitForRequest) {
			if (signal instanceof GetClosestBus) {
				GetClosestBus sig = (GetClosestBus) signal;
				performExit(csm);
				System.out.println("CustPos: "+sig.custPos);
				String stopId = "";
				double min = 0.0;
				String stopName = "";
				// Same field widths as the stop file, so DMS2deg parses both alike.
				String mobBredde = sig.custPos.substring(0,7);
				String mobLengde = sig.custPos.substring(7,15);
				boolean forsteGang = true;

				// Finn den holdeplassen som er nærmest kunden.
				for(int i=0; i<csm.busStopInfo.size(); i++) {
					BusStop bp1 = (BusStop) csm.busStopInfo.get(i);
					String b1 = bp1.bredde;
					String l1 = bp1.lengde;
					double res1 = csm.GreatCircleDistance(csm.DMS2deg(mobLengde),csm.DMS2deg(mobBredde),csm.DMS2deg(l1),csm.DMS2deg(b1));
					// The first stop seeds the minimum; strict < keeps the earliest stop on ties.
					if (forsteGang) {
						min = res1;
						stopId = "" + bp1.busStopId;
						stopName = bp1.busStopName;
						forsteGang = false;
					} else if (res1 < min) {
						min = res1;
						stopId = "" + bp1.busStopId;
						stopName = bp1.busStopName;
					} 
				}
				// E.g. id 3010011 becomes "SN$3010011".
				stopId = "SN$"+stopId;
				// sender nærmeste busholdeplass tilbake. ClosestBusResult(Phone Number, BusStopID, BusStopName, konkat)
				output(new ClosestBusResult(sig.phoneNo,stopId, stopName, sig.konkat), csm.toController, csm);
				WaitForRequest.enterState(curfsm);
				return true;
			}
		}
		return false;
	}
}
