/*
 * Resolves amenity identifiers from listing data to Android drawable resource ids through two
 * lookup tables: one keyed by an integer external id, one keyed by a hyphenated string slug. The
 * constructor fills both tables by calling createHashmap, and afterwards the two getters only read
 * them, answering 0 for any key that is not in the table. Integer keys come from the nested
 * AmenityId constants rather than literals, so each integer entry needs a matching constant.
 * Several ids share one drawable, and a few drawables come from other modules' R classes instead
 * of the app's own R.
 */
package com.ixrotor.main.drawable;

import com.bproperty.bpropertyapp.R;
import com.talrinia.browselisting.detail.enums.AmenityDrawableMapBase;

import java.util.HashMap;

public class AmenityDrawableMap extends AmenityDrawableMapBase {
    private static String TAG = "DEBUG_AME";
    /**
     * Table from integer external id to drawable id. Its int keys are autoboxed, so a lookup with
     * 45 finds the entry stored under AmenityId.ic_45.getValue().
     */
    HashMap<Integer, Integer> amenityDrawable = new HashMap<>();
    /**
     * Table from slug to drawable id. Keys are exact, case-sensitive strings such as
     * "private-pool", so "Private-Pool" or a slug with spaces does not match and gets 0.
     */
    HashMap<String,Integer> amenityIconDrawable = new HashMap<>();

    /**
     * Both tables are filled before the object is returned, so callers can look up icons right
     * away with no other setup call.
     */
    public AmenityDrawableMap() {
        createHashmap();
    }

    /**
     * Fills both tables with fixed entries. Calling it again does no harm: put replaces each key's
     * value with the same drawable, so no duplicates appear and the table sizes stay the same.
     */
    @Override
    public void createHashmap(){
        // Java runs field initializers only after the superclass constructor returns. If this
        // method is reached before then, the fields are still null, and these checks create the
        // maps instead of letting a NullPointerException occur.
        if (amenityDrawable == null) {
            amenityDrawable = new HashMap<>();
        }

        if (amenityIconDrawable == null) {
            amenityIconDrawable = new HashMap<>();
        }

        // Unqualified R here is the imported com.bproperty.bpropertyapp.R. Entries that use
        // another module's drawable spell out that module's full R class, as ic_25 does below.
        amenityDrawable.put(AmenityId.ic_2.getValue(), R.drawable.ic_2_view_icon);
        amenityDrawable.put(AmenityId.ic_4.getValue(), R.drawable.ic_4_barbeque_area);
        amenityDrawable.put(AmenityId.ic_6.getValue(), R.drawable.ic_double_glazed_window);
        amenityDrawable.put(AmenityId.ic_7.getValue(), R.drawable.ic_7_centrally_air_conditioned);
        amenityDrawable.put(AmenityId.ic_8.getValue(), R.drawable.ic_8_central_heating);
        amenityDrawable.put(AmenityId.ic__10.getValue(), R.drawable.ic_10_electricity_backup);
        amenityDrawable.put(AmenityId.ic_11.getValue(), R.drawable.ic_11_waste_disposal);
        amenityDrawable.put(AmenityId.ic_12.getValue(), R.drawable.ic_12_first_aid_medical_center);
        amenityDrawable.put(AmenityId.ic_13.getValue(), R.drawable.ic_13_floor);
        amenityDrawable.put(AmenityId.ic_15.getValue(), R.drawable.ic_flooring);
        amenityDrawable.put(AmenityId.ic_16.getValue(), R.drawable.ic_service_elevators_in_building);
        amenityDrawable.put(AmenityId.ic_19.getValue(), R.drawable.ic_19_freehold);
        amenityDrawable.put(AmenityId.ic_20.getValue(), R.drawable.ic_20_furnished);
        amenityDrawable.put(AmenityId.ic_21.getValue(), R.drawable.ic_21_pet_policy);
        amenityDrawable.put(AmenityId.ic_24.getValue(), R.drawable.ic_24_laundry_room);
        amenityDrawable.put(AmenityId.ic_25.getValue(), com.talrinia.browselisting.R.drawable.ic_other_rooms);
        amenityDrawable.put(AmenityId.ic_26.getValue(), R.drawable.ic_26_broadband_internet);
        amenityDrawable.put(AmenityId.ic_27.getValue(), R.drawable.ic_27_satellitecable_tv);
        amenityDrawable.put(AmenityId.ic_28.getValue(), R.drawable.ic_28_business_center);
        amenityDrawable.put(AmenityId.ic_29.getValue(), R.drawable.ic_29_conference_room);
        amenityDrawable.put(AmenityId.ic_30.getValue(), R.drawable.ic_30_intercom);
        amenityDrawable.put(AmenityId.ic_31.getValue(), R.drawable.ic_31_atm_facility);
        amenityDrawable.put(AmenityId.ic_33.getValue(), R.drawable.ic_33_jacuzzi);
        // Different ids can point at the same drawable: 48 reuses 33's jacuzzi icon, 74 uses the
        // pool icon of 45, and 52 and 53 reuse the icons of 34 and 4. Map values are therefore not
        // unique and cannot be used to recover the id.
        amenityDrawable.put(AmenityId.ic_48.getValue(), R.drawable.ic_33_jacuzzi);
        amenityDrawable.put(AmenityId.ic_74.getValue(), R.drawable.ic_45_swimming_pool);
        amenityDrawable.put(AmenityId.ic_34.getValue(), R.drawable.ic_34_kids_play_area);
        amenityDrawable.put(AmenityId.ic_52.getValue(), R.drawable.ic_34_kids_play_area);
        amenityDrawable.put(AmenityId.ic_53.getValue(), R.drawable.ic_4_barbeque_area);
        amenityDrawable.put(AmenityId.ic_36.getValue(), R.drawable.ic_36_lawn_or_garden);
        amenityDrawable.put(AmenityId.ic_37.getValue(), R.drawable.ic_37_maids_room);
        amenityDrawable.put(AmenityId.ic_42.getValue(), R.drawable.ic_42_sauna);
        amenityDrawable.put(AmenityId.ic_47.getValue(), R.drawable.ic_42_sauna);
        amenityDrawable.put(AmenityId.ic_43.getValue(), R.drawable.ic_43_steam_room);
        amenityDrawable.put(AmenityId.ic_46.getValue(), R.drawable.ic_43_steam_room);
        amenityDrawable.put(AmenityId.ic_44.getValue(), R.drawable.ic_36_lawn_or_garden);
        amenityDrawable.put(AmenityId.ic_45.getValue(), R.drawable.ic_45_swimming_pool);
        amenityDrawable.put(AmenityId.ic_61.getValue(), R.drawable.ic_61_maintenance_staff);
        amenityDrawable.put(AmenityId.ic_62.getValue(), R.drawable.ic_62_security_staff);
        amenityDrawable.put(AmenityId.ic_63.getValue(), R.drawable.ic_63_cctv_security);
        amenityDrawable.put(AmenityId.ic_64.getValue(), R.drawable.ic_64_cafeteria_or_canteen);
        amenityDrawable.put(AmenityId.ic_65.getValue(), R.drawable.ic_65_laundry_facility);
        amenityDrawable.put(AmenityId.ic_66.getValue(), R.drawable.ic_66_shared_kitchen);
        amenityDrawable.put(AmenityId.ic_67.getValue(), R.drawable.ic_67_facilities_for_disabled);
        amenityDrawable.put(AmenityId.ic_68.getValue(), R.drawable.ic_68_covered_parking);
        amenityDrawable.put(AmenityId.ic_70.getValue(), R.drawable.ic_70_storage_areas);
        amenityDrawable.put(AmenityId.ic_71.getValue(), R.drawable.ic_71_study_room);
        amenityDrawable.put(AmenityId.ic_72.getValue(), R.drawable.ic_72_conceirge_service);
        amenityDrawable.put(AmenityId.ic_73.getValue(), R.drawable.ic_73_cleaning_services);
        amenityDrawable.put(AmenityId.ic_3.getValue(), R.drawable.ic_3_balcony_or_terrace);
        amenityDrawable.put(AmenityId.ic_5.getValue(), R.drawable.ic_5_lobby_in_building);
        amenityDrawable.put(AmenityId.ic_17.getValue(), R.drawable.ic_17_service_elevators);
        amenityDrawable.put(AmenityId.ic_18.getValue(), R.drawable.ic_18_other_main_features);
        amenityDrawable.put(AmenityId.ic_23.getValue(), R.drawable.ic_23_prayer_room);
        amenityDrawable.put(AmenityId.ic_41.getValue(), R.drawable.ic_41_reception_waiting_room);
        amenityDrawable.put(AmenityId.ic_49.getValue(), R.drawable.ic_49_private_gym);
        amenityDrawable.put(AmenityId.ic_51.getValue(), R.drawable.ic_51_day_care_center);
        amenityDrawable.put(AmenityId.ic_54.getValue(), R.drawable.ic_54_other_facilities);
        amenityDrawable.put(AmenityId.ic_55.getValue(), com.talrinia.browselisting.R.drawable.ic_nearby_schools);
        amenityDrawable.put(AmenityId.ic_56.getValue(), com.talrinia.browselisting.R.drawable.ic_nearby_hospitals);
        amenityDrawable.put(AmenityId.ic_57.getValue(), com.talrinia.browselisting.R.drawable.ic_nearby_shopping_malls);
        amenityDrawable.put(AmenityId.ic_58.getValue(), R.drawable.ic_distance_from_airport_km);
        amenityDrawable.put(AmenityId.ic_59.getValue(), com.talrinia.browselisting.R.drawable.ic_nearby_public_transport_service);
        amenityDrawable.put(AmenityId.ic_60.getValue(), R.drawable.ic_other_nearby_places);
        // Ids 76 to 79, 81, 82 and 87 all use the shared ic_others_icon drawable.
        amenityDrawable.put(AmenityId.ic_76.getValue(), R.drawable.ic_others_icon);
        amenityDrawable.put(AmenityId.ic_77.getValue(), R.drawable.ic_others_icon);
        amenityDrawable.put(AmenityId.ic_78.getValue(), R.drawable.ic_others_icon);
        amenityDrawable.put(AmenityId.ic_79.getValue(), R.drawable.ic_others_icon);
        amenityDrawable.put(AmenityId.ic_80.getValue(), R.drawable.ic_security_staff);
        amenityDrawable.put(AmenityId.ic_81.getValue(), R.drawable.ic_others_icon);
        amenityDrawable.put(AmenityId.ic_82.getValue(), R.drawable.ic_others_icon);
        amenityDrawable.put(AmenityId.ic_83.getValue(), R.drawable.ic_community_centre);
        amenityDrawable.put(AmenityId.ic_84.getValue(), com.talrinia.locations.R.drawable.ic_apartments_24);
        amenityDrawable.put(AmenityId.ic_85.getValue(), R.drawable.ic_sui_gas);
        amenityDrawable.put(AmenityId.ic_86.getValue(), R.drawable.ic_electricity);
        amenityDrawable.put(AmenityId.ic_87.getValue(), R.drawable.ic_others_icon);
        amenityDrawable.put(AmenityId.ic_88.getValue(), R.drawable.ic_floor);


        // The slug table is separate from the integer table. A slug and an id can show the same
        // icon, as "gym-or-health-club" and id 49 both use ic_49_private_gym and
        // "balcony-or-terrace" matches id 3, but neither getter looks in the other table.
        amenityIconDrawable.put("building-icon", R.drawable.ic_1_building_icon);
        amenityIconDrawable.put("walk-in-closet", R.drawable.ic_2_walk_in_closet);
        amenityIconDrawable.put("marble-floors", R.drawable.ic_3_marble_floors);
        amenityIconDrawable.put("room", R.drawable.ic_4_room);
        amenityIconDrawable.put("solid-wood-floors", R.drawable.ic_5_solid_wood_floors);
        amenityIconDrawable.put("basement-parking", R.drawable.ic_6_basement_parking);
        amenityIconDrawable.put("private-garage", R.drawable.ic_7_private_garage);
        amenityIconDrawable.put("public-parking", R.drawable.ic_8_public_parking);
        amenityIconDrawable.put("valet-parking", R.drawable.ic_9_valet_parking);
        amenityIconDrawable.put("balcony-or-terrace", R.drawable.ic_3_balcony_or_terrace);
        amenityIconDrawable.put("beach-access", R.drawable.ic_10_beach_access);
        amenityIconDrawable.put("cycling-tracks", R.drawable.ic_11_cycling_tracks);
        amenityIconDrawable.put("gazebo-and-outer-entertainment-area", R.drawable.ic_12_gazebo_and_outer_entertainment_area);
        amenityIconDrawable.put("shared-spa", R.drawable.ic_13_shared_spa);
        amenityIconDrawable.put("driver-room", R.drawable.ic_14_driver_room);
        amenityIconDrawable.put("maid-service", R.drawable.ic_15_maid_service);
        amenityIconDrawable.put("network", R.drawable.ic_16_network);
        amenityIconDrawable.put("retail-in-building", R.drawable.ic_17_retail_in_building);
        amenityIconDrawable.put("built-in-kitchen-appliances", R.drawable.ic_19_built_in_kitchen_appliances);
        amenityIconDrawable.put("private-pool", R.drawable.ic_20_private_pool);
        amenityIconDrawable.put("shared-pool", R.drawable.ic_21_shared_pool);
        amenityIconDrawable.put("built-in-wardrobes", R.drawable.ic_22_built_in_wardrobes);
        amenityIconDrawable.put("carpets", R.drawable.ic_23_carpets);
        amenityIconDrawable.put("gym-or-health-club", R.drawable.ic_49_private_gym);



    }

    /**
     * Returns the drawable for an integer id, or 0 when the id has no entry. For example, 45 gives
     * R.drawable.ic_45_swimming_pool and 9 gives 0. Android never assigns 0 as a resource id, so
     * callers can treat 0 as "no icon". The containsKey check keeps the result from ever being
     * null.
     */
    @Override
    public Integer getDrawableByExternalId(int externalId) {
        if (amenityDrawable.containsKey(externalId)) {
            return amenityDrawable.get(externalId);
        }
        return 0;
    }

    /**
     * Works the same way for slugs: a listed slug returns its drawable and anything else returns
     * 0. A null slug also returns 0, because HashMap accepts null in containsKey and no null key
     * is stored here.
     */
    @Override
    public Integer getDrawableByExternalSlug(String slug) {
        if (amenityIconDrawable.containsKey(slug)) {
            return amenityIconDrawable.get(slug);
        }
        return 0;
    }

    /**
     * Holds the integer external ids used as keys of amenityDrawable. Only getValue is read, so
     * declaration order plays no part in any lookup in this class.
     */
    enum AmenityId{
        ic_2(2),
        ic_4(4),
        ic_6(6),
        ic_7(7),
        ic_8(8),
        ic__10(10),
        ic_11(11),
        ic_12(12),
        ic_13(13),
        ic_15(15),
        ic_16(16),
        ic_19(19),
        ic_20(20),
        ic_21(21),
        ic_22(22),
        ic_24(24),
        ic_25(25),
        ic_26(26),
        ic_27(27),
        ic_28(28),
        ic_29(29),
        ic_30(30),
        ic_31(31),
        ic_33(33),
        ic_34(34),
        ic_52(52),
        ic_53(53),
        ic_36(36),
        ic_37(37),
        ic_42(42),
        ic_47(47),
        ic_48(48),
        ic_43(43),
        ic_44(44),
        ic_46(46),
        ic_45(45),
        ic_61(61),
        ic_62(62),
        ic_63(63),
        ic_64(64),
        ic_65(65),
        ic_66(66),
        ic_67(67),
        ic_68(68),
        ic_70(70),
        ic_71(71),
        ic_72(72),
        ic_73(73),
        ic_3(3),
        ic_5(5),
        ic_17(17),
        ic_18(18),
        ic_23(23),
        ic_41(41),
        ic_49(49),
        ic_51(51),
        ic_54(54),
        ic_55(55),
        ic_56(56),
        ic_57(57),
        ic_58(58),
        ic_59(59),
        ic_60(60),
        ic_74(74),
        ic_76(76),
        ic_77(77),
        ic_78(78),
        ic_79(79),
        ic_80(80),
        ic_81(81),
        ic_82(82),
        ic_83(83),
        ic_84(84),
        ic_85(85),
        ic_86(86),
        ic_87(87),
        ic_88(88);

        int value;

        AmenityId(int value){
            this.value = value;
        }

        public int getValue(){
            return value;
        }
    }
}
