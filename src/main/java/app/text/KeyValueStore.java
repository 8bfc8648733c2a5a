/*
 * Wraps one private SharedPreferences file as a typed key-value store. put and get pick the typed
 * accessor from the runtime class of the value or default, and every change is written at once
 * with commit.
 */
package app.text;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class KeyValueStore {
    
	private SharedPreferences prefs;
    /**
     * One editor is created in the constructor and reused, so each put, remove or clear commits
     * through the same editor.
     */
    private SharedPreferences.Editor prefsEditor;

	public KeyValueStore(Context context, String storeName)
	{
		prefs = context.getSharedPreferences( storeName, Context.MODE_PRIVATE );
        prefsEditor = prefs.edit();
	}
	
	public Boolean contains (String key)
	{
        Boolean result = new Boolean( prefs.contains(key) );
        return result;
	}
	
	public void clear ()
	{
		prefsEditor.clear();
        prefsEditor.commit();
	}
	
	/**
	 * The default's class chooses the getter, and a key stored under another type makes
	 * SharedPreferences throw ClassCastException. A null or unsupported default reads a string
	 * with a null default, which matches the text that put stores through toString.
	 */
	public Object get (String key, Object defValue)
	{
		Object outcome=null;
		
		if (defValue instanceof String)
		{
			outcome = prefs.getString( key, (String) defValue );		
		}
	 	else if (defValue instanceof Boolean)
		{
	 		boolean def = (Boolean) defValue;
	 		outcome = new Boolean( prefs.getBoolean( key, def ) );
		}
		else if (defValue instanceof Long)
		{
			long def = (Long) defValue;
	 		outcome = new Long( prefs.getLong( key, def ) );
		}
		else if (defValue instanceof Integer)
		{
			int def = (Integer) defValue;
	 		outcome = new Integer( prefs.getInt( key, def ) );			
		}
		else if (defValue instanceof Float)
		{
			float def = (Float) defValue;
	 		outcome = new Float( prefs.getFloat( key, def ) );			
		}
		else
		{
			// any other default type is read as a string without default
			outcome = prefs.getString( key, null );
		}
		return outcome;
	}
	
	public Map<String,?> getAll ()
	{
		Map<String, ?> map = prefs.getAll();
		return map;
	}

	/**
	 * Types other than String, Boolean, Long, Integer and Float are stored as their toString text,
	 * so get returns them as String.
	 */
	public void put (String key, Object value)
	{
        if ( value instanceof String )
        {
            prefsEditor.putString( key, ( (String) value ) );
        }
        else if ( value instanceof Boolean )
        {
            prefsEditor.putBoolean( key, ( (Boolean) value ).booleanValue() );
        }
        else if ( value instanceof Long )
        {
            prefsEditor.putLong( key, ( (Long) value ).longValue() );
        }
        else if ( value instanceof Integer )
        {
            prefsEditor.putInt( key, ( (Integer) value ).intValue() );
        }
        else if ( value instanceof Float )
        {
            prefsEditor.putFloat( key, ( (Float) value ).floatValue() );
        }
        else
        {
            prefsEditor.putString( key, value.toString() );
        }
        // commit writes synchronously before returning, and its success result is ignored.
        prefsEditor.commit();
	}

	public void remove (String key)
	{
        prefsEditor.remove(key);
        prefsEditor.commit();
	}
}
