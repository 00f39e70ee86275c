package com.calnotro.lovevideostatus2020;

/**
 * Adds nothing to b.h.a.b_2 apart from a public no-argument constructor.
 */
public class MyFileProvider extends b.h.a.b_2

{
    public MyFileProvider()
    {
    }
}
