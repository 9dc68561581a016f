/*
 * Builds an event payload as a string-keyed map that is turned into JSON for toString and
 * checksum. The constructor stores the schema under "sa" and, when it is non-null, the date under
 * "dt". Setters return this so calls can be chained. put ignores its arguments and only writes a
 * log line.
 */
package app.payload;

import java.util.HashMap;
import java.util.Map;

import util.JsonUtils2;
import util.Log2;
import util.Preconditions;

public class EventPayload implements PayloadData {
	
	public final String tag = EventPayload.class.getSimpleName();
	
	public final HashMap<String, Object> params = new HashMap<>();
	
	
	public EventPayload(final String schema, final Object date){
		// Always be sure to set schema and date in default payload
		this.setSchema(schema);
		this.setDate(date);
	}
	
	@Override
	public Map<String, Object> getParams() {
		return params;
	}
	
	@Deprecated
	@Override
	public void put(final String key, final String value) {
		Log2.log(tag,"Payload: add(String, String) method called - Doing nothing.");
	}
	
	@Override
	public long checksum() {
		return JsonUtils2.checksum(this.toString());
	}
	
	/**
	 * A null date leaves any earlier "dt" value in place instead of removing it.
	 */
	public EventPayload setDate(Object date) {
		if ( date == null ){
			return this;
		}
		this.params.put("dt", date);
		return this;
	}
	
	public EventPayload setSchema (final String schema) {
		Preconditions.checkNotNull(schema,"schema cannot be null");
		Preconditions.checkArgument(!schema.isEmpty(),"schema cannot be empty.");
		this.params.put("sa", schema);
		return this;
	}
	
	@Override
	public String toString() {
		return JsonUtils2.toJson(params).toString();
	}
}
