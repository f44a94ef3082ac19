/*
 * Holds the device status values used by ElementStatus, each paired with a numeric code.
 */
package com.welrelin.amc.Service;

public class Enums {
	
	public enum DeviceStatus
	{
		/// <summary>
		/// Torbade Bekliyor
		/// </summary>
		InJunk(0),
		/// <summary>
		/// Pasif Kart 
		/// </summary>
		NotActive(1),
		/// <summary>
		/// Aktif Kart
		/// </summary>
		Active(2);
		
		private int code;
		
		DeviceStatus(int code)
		{
			this.code = code;
		}
		
		public int getCode()
		{
			return code;
		}
		
		/**
		 * Matches the exact, case-sensitive name; unknown text returns null and a null name
		 * throws.
		 */
		public static Enums.DeviceStatus fromString(String name)
		{
			return name.equals("InJunk") ? Enums.DeviceStatus.InJunk : name.equals("NotActive") ? Enums.DeviceStatus.NotActive : name.equals("Active") ? Enums.DeviceStatus.Active : null;
		}
	}
}
