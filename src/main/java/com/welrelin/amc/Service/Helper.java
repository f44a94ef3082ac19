package com.welrelin.amc.Service;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.util.Date;
import java.util.HashMap;

public class Helper {

	/**
	 * Reads an xsd:dateTime as WCF writes it: with or without a fraction of a second (up to seven
	 * digits), with "Z", with an offset such as "+03:00", or with none, which is local time.
	 */
	public static Date ConvertFromWebService(String strDate)
	{
		TemporalAccessor parsed = DateTimeFormatter.ISO_DATE_TIME.parseBest(strDate.trim(), OffsetDateTime::from, LocalDateTime::from);
		if (parsed instanceof OffsetDateTime)
			return Date.from(((OffsetDateTime) parsed).toInstant());
		return Date.from(((LocalDateTime) parsed).atZone(ZoneId.systemDefault()).toInstant());
	}

	/**
	 * The first key mapped to the value, or null when none is.
	 */
	public static <T, E> T getKeyByValue(HashMap<T, E> map, E value)
	{
		for (java.util.Map.Entry<T, E> entry : map.entrySet())
		{
			if (value.equals(entry.getValue()))
				return entry.getKey();
		}
		return null;
	}
}
