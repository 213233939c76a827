package com.talrinia.common.util;

/** Makes the address of a listing's static map picture (none is drawn here). */
public class MapBoxStaticImageGeneratorBase {
}
