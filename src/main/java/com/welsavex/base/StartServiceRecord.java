/*
 * An App Center log of type "startService" carrying a list of service names and an optional
 * OneCollector flag. write and read add these two fields to the base AbstractLog JSON through
 * JSONUtils; equality and hashing take only services besides the base fields.
 */
package com.welsavex.base;

import com.microsoft.appcenter.ingestion.models.AbstractLog;
import com.microsoft.appcenter.ingestion.models.json.JSONUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class StartServiceRecord extends AbstractLog
{
	/**
	 * Stays null when read finds no "isOneCollectorEnabled" key.
	 */
	public Boolean oneCollectorEnabled = null;
	public ArrayList services;
	
	@Override
	public final void write(JSONStringer writer) throws JSONException
	{
		super.write(writer);
		JSONUtils.writeStringArray(writer, "services", this.services);
		JSONUtils.write(writer, "isOneCollectorEnabled", this.oneCollectorEnabled);
	}

	@Override
	public final void read(JSONObject object) throws JSONException
	{
		super.read(object);
		// The list from readStringArray is cast to ArrayList to fit the field.
		this.services = (ArrayList) JSONUtils.readStringArray(object, "services");
		Boolean oneCollectorEnabled;
		if (object.has("isOneCollectorEnabled"))
		{
			oneCollectorEnabled = object.getBoolean("isOneCollectorEnabled");
		}
		else
		{
			oneCollectorEnabled = null;
		}
		this.oneCollectorEnabled = oneCollectorEnabled;
	}

	@Override
	public final String getType()
	{
		return "startService";
	}

	/**
	 * Compares the base fields and services only; oneCollectorEnabled does not take part, matching
	 * hashCode.
	 */
	@Override
	public final boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o != null && StartServiceRecord.class == o.getClass() && super.equals(o))
		{
			StartServiceRecord record = (StartServiceRecord) o;
			ArrayList arrayList = this.services;
			ArrayList arrayList2 = record.services;
			if (arrayList != null)
			{
				return arrayList.equals(arrayList2);
			}
			if (arrayList2 == null)
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode()
	{
		// Standard 31-multiplier combination of the base hash with the services hash, where a null
		// list adds 0.
		int num = super.hashCode() * 0x1f;
		ArrayList arrayList = this.services;
		int num2 = 0;
		if (arrayList != null)
		{
			num2 = arrayList.hashCode();
		}
		return num + num2;
	}
}
