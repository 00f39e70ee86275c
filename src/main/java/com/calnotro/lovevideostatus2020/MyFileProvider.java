package com.calnotro.lovevideostatus2020;

import androidx.core.content.FileProvider;

/**
 * Adds nothing to FileProvider apart from a public no-argument constructor.
 */
public class MyFileProvider extends FileProvider

{
    public MyFileProvider()
    {
    }
}
