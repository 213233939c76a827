package com.talrinia.recommenderovation;

/**
 * Data binding mapper of the recommenderovation module. The module binds no layout of its own; its BR
 * properties and dependency are those of the locations module's mapper.
 */
public class DataBinderMapperImpl extends com.talrinia.locations.DataBinderMapperImpl {
}
