package app.payload;

import java.util.HashMap;
import java.util.Map;

import util.JsonUtils2;
import util.Log2;

/**
 * General payload whose put methods silently skip null or empty values and only log them.
 */
public class MapPayload implements PayloadData {
	
	public final String tag = MapPayload.class.getSimpleName();
	public final HashMap<String, Object> params = new HashMap<>();
	
	@Override
	public Map getParams() {
		return params;
	}
	
	/**
	 * Adds a {@link String} value; null or empty values are skipped.
	 *
	 * @param key name/key for the param
	 * @param value desired String value
	 */
	@Override
	public void put (final String key, final String value) {
		// Empty strings are dropped as well as nulls, so a key can never map to "".
		if (value == null || value.isEmpty()) {
			Log2.log(tag,
					"The keys value is empty, returning without adding key: " + key);
			return;
		}
		// A second put with the same key replaces the earlier value.
		params.put(key, value);
	}
	
	@Override
	public long checksum() {
		return JsonUtils2.checksum(toString());
	}
	
	/**
	 * Adds an {@link Object} value; null values are skipped.
	 *
	 * @param key name/key for the param
	 * @param value desired object value
	 */
	public void putValue (final String key, final Object value) {
		// Unlike put, an empty string is kept here; only null is skipped.
		if (value == null){
			Log2.log(tag,"The keys value is empty, returning without adding key: " + key);
			return;
		}
		params.put(key, value);
	}
	
	/**
	 * Adds all entries of the given map; a null map is skipped.
	 *
	 * @param data entries to add
	 */
	public void putAll (final Map<String, Object> data) {
		if (data == null) {
			Log2.log(tag,"Map passed in is null, returning without adding map.");
			return;
		}
		// Entries from data overwrite existing keys of the same name.
		this.params.putAll(data);
	}
	
	@Override
	public String toString() {
		return JsonUtils2.toJson(params).toString();
	}
}
