package com.calnotro.lovevideostatus2020;

/**
 * Adds nothing to FileProvider apart from a public no-argument constructor.
 */
public class MyFileProvider extends androidx.core.content.FileProvider

{
    public MyFileProvider()
    {
    }
}
