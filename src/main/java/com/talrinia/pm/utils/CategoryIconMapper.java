/*
 * Turns a numeric amenity category id into a drawable resource id. The constructor fills a map
 * keyed by each Category code with its icon, and getIconRes looks ids up there, falling back to 0.
 */
package com.talrinia.pm.utils;

import app.resources.DrawableRes;

import java.util.HashMap;

public class CategoryIconMapper {

    /**
     * Keys are Category codes 1 to 9 and values are drawable resource ids; it holds one entry per
     * category once populated.
     */
    HashMap<Integer,Integer> iconMap = new HashMap<>();

    /**
     * Each constant carries a fixed numeric code, 1 to 9, which is the key that getIconRes is
     * called with.
     */
    enum Category {
        recreation_and_family(1),
        health_and_fitness(2),
        laundry_and_kitchen(3),
        building(4),
        business_and_security(5),
        miscellaneous(6),
        technology(7),
        features(8),
        cleaning_and_maintenance(9);

        int code;



        Category(int val) {
            code = val;

        }

        public int getCode() {
            return code;
        }
    }

    public CategoryIconMapper()
    {
        populateIconMap();
    }

    /**
     * Creates the map if null, then puts all nine categories; calling it again overwrites the same
     * keys with the same values, so the size stays nine.
     */
    public void populateIconMap(){

        if(iconMap==null)
            iconMap = new HashMap<>();

        iconMap.put(Category.recreation_and_family.getCode(),  DrawableRes.ic_recreation_and_family);

        iconMap.put(Category.health_and_fitness.getCode(),  DrawableRes.ic_health_and_fitness);

        iconMap.put(Category.laundry_and_kitchen.getCode(),  DrawableRes.ic_laundry_and_kitchen);

        iconMap.put(Category.business_and_security.getCode(),  DrawableRes.ic_business_and_security);

        iconMap.put(Category.miscellaneous.getCode(),  DrawableRes.ic_miscellaneous);

        iconMap.put(Category.technology.getCode(),  DrawableRes.ic_technology);

        iconMap.put(Category.features.getCode(),  DrawableRes.ic_features);

        iconMap.put(Category.cleaning_and_maintenance.getCode(), DrawableRes.ic_cleaning);

        iconMap.put(Category.building.getCode(), DrawableRes.ic_1_building_icon);


    }

    /**
     * Unknown ids return 0 rather than null, e.g. 4 gives the building icon while 10 gives 0.
     */
    public Integer getIconRes(int catId){

        if(iconMap.containsKey(catId))
        return iconMap.get(catId);
        else
            return 0;

    }



}
