/*
 * Declares one initialize method that implementing classes must define.
 */
package com.hospital.psambulance.Common_Modules.Utills;

public interface Interface_Methods
{
    public void initialize();
}
