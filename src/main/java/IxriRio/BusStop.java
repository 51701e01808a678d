/*
 * Plain holder for a bus stop's numeric id, its name and the strings bredde and lengde.
 */
package IxriRio;

public class BusStop{
	
	public int busStopId;
	public String busStopName;
	public String bredde;
	public String lengde;
	
	public BusStop(int p_busStopId, String p_busStopName, String p_bredde, String p_lengde){
		busStopId = p_busStopId;
		busStopName = p_busStopName;
		bredde = p_bredde;
		lengde = p_lengde;
	}
	
	public BusStop(){}
	
}
