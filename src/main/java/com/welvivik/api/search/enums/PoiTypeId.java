/*
 * Gives point-of-interest categories fixed int codes as public static constants, with no methods,
 * instance state or lookup logic, so callers store, compare and switch on the raw ints themselves.
 * The codes are not contiguous and are often declared out of numeric order, so the source order is
 * not a sorted list of values. No two constants share a value, so one switch can use any mix of
 * them as case labels without a duplicate-label compile error. Each initializer is a literal, so
 * every field is a compile-time constant that javac copies into the classes that read it, and
 * changing a value means recompiling those callers.
 */
package com.welvivik.api.search.enums;

/**
 * There is no explicit constructor, so Java supplies a public no-argument one and the class can be
 * instantiated or extended, but an instance carries nothing because every member is static. No
 * code here turns a code back into its name, so any reverse lookup has to build its own map.
 */
public  class PoiTypeId {
    /**
     * An int field or array element that is never assigned reads 0, which equals this constant, so
     * an unset category code and an explicit none cannot be told apart by value alone.
     */
    public static final int kPoiTypeId_none = 0;
    /**
     * From this line through the value 65, each constant is exactly one more than the one before
     * it, so in this stretch declaration order and numeric order agree.
     */
    public static final int kPoiTypeId_chineseFood1 = 1;
    public static final int kPoiTypeId_foreignFood = 2;
    public static final int kPoiTypeId_localFavorAndFameBrasserie = 3;
    public static final int kPoiTypeId_fastFood1 = 4;
    public static final int kPoiTypeId_bar = 5;
    public static final int kPoiTypeId_coldDrinkShop = 6;
    public static final int kPoiTypeId_coffeeShop = 7;
    public static final int kPoiTypeId_teahouse = 8;
    public static final int kPoiTypeId_starRatedHotel = 9;
    public static final int kPoiTypeId_generalHotel = 10;
    public static final int kPoiTypeId_apartments = 11;
    public static final int kPoiTypeId_ordinaryRentalApartments = 12;
    public static final int kPoiTypeId_residentialArea = 13;
    public static final int kPoiTypeId_smallCommoditiesMarket = 14;
    public static final int kPoiTypeId_shoppingMall = 15;
    public static final int kPoiTypeId_groceryStore = 16;
    public static final int kPoiTypeId_convenienceStore = 17;
    public static final int kPoiTypeId_supermarket = 18;
    public static final int kPoiTypeId_cigaretteWineSnack = 19;
    public static final int kPoiTypeId_bakery = 20;
    public static final int kPoiTypeId_agriculturalMarket = 21;
    public static final int kPoiTypeId_tea = 22;
    public static final int kPoiTypeId_cigaretteAlcohol = 23;
    public static final int kPoiTypeId_localFood = 24;
    public static final int kPoiTypeId_healthCareFood = 25;
    public static final int kPoiTypeId_retailOfStapleFoodAndNonStapleFood = 26;
    public static final int kPoiTypeId_clothes = 27;
    public static final int kPoiTypeId_glasses = 28;
    public static final int kPoiTypeId_maternalSupplies = 29;
    public static final int kPoiTypeId_cosmetics = 30;
    public static final int kPoiTypeId_sportsFacilityShop = 31;
    public static final int kPoiTypeId_bookstore = 32;
    public static final int kPoiTypeId_newsstand = 33;
    public static final int kPoiTypeId_videoAudioShop = 34;
    public static final int kPoiTypeId_clockWatch = 35;
    public static final int kPoiTypeId_jewelry = 36;
    public static final int kPoiTypeId_craftPresent = 37;
    public static final int kPoiTypeId_antiqueShop = 38;
    public static final int kPoiTypeId_instrumentShop = 39;
    public static final int kPoiTypeId_toyshop = 40;
    public static final int kPoiTypeId_stationery = 41;
    public static final int kPoiTypeId_pharmacy = 42;
    public static final int kPoiTypeId_medicalDevices = 43;
    public static final int kPoiTypeId_electricalApplicationRetail = 44;
    public static final int kPoiTypeId_pcDigitalProducts = 45;
    public static final int kPoiTypeId_communicationEquipment = 46;
    /**
     * Names that differ only by a trailing digit are separate codes, here 47 and 48, so a test
     * against one never matches the other; the same holds for chineseFood1 at 1 and chineseFood2
     * at 252, and for fastFood1 at 4 and fastFood2 at 251.
     */
    public static final int kPoiTypeId_hardware1 = 47;
    public static final int kPoiTypeId_hardware2 = 48;
    public static final int kPoiTypeId_furnishings = 49;
    public static final int kPoiTypeId_homeBuildingMaterialsRetail = 50;
    public static final int kPoiTypeId_lampsAndLanterns = 51;
    public static final int kPoiTypeId_homeAccessories = 52;
    public static final int kPoiTypeId_otherRetailStores = 53;
    public static final int kPoiTypeId_flowerShop = 54;
    public static final int kPoiTypeId_petShop = 55;
    public static final int kPoiTypeId_fleaMarket = 56;
    public static final int kPoiTypeId_automobileMaintenance = 57;
    public static final int kPoiTypeId_funeralSupplies = 58;
    public static final int kPoiTypeId_religiousSupplies = 59;
    public static final int kPoiTypeId_manufacturerSRecommendedRetailAutomotive = 60;
    public static final int kPoiTypeId_usedCarDealersPlaces = 61;
    public static final int kPoiTypeId_manufacturersRecommendCarRepair = 62;
    public static final int kPoiTypeId_carRental = 63;
    public static final int kPoiTypeId_representative = 64;
    public static final int kPoiTypeId_automobileDealershipServices = 65;
    /**
     * Value 67 is declared before 66, so a list copied from this block in source order is not
     * sorted by value and would need sorting before any binary search over codes.
     */
    public static final int kPoiTypeId_brakeCoolingZone = 67;
    public static final int kPoiTypeId_manufacturersRecommendUsedCarTrading = 66;
    public static final int kPoiTypeId_bank = 68;
    public static final int kPoiTypeId_atmSelfServiceBank = 69;
    public static final int kPoiTypeId_securitiesFirm = 70;
    public static final int kPoiTypeId_pawnAuctions = 71;
    public static final int kPoiTypeId_insurance = 72;
    public static final int kPoiTypeId_techniqueTrainingSchool = 73;
    public static final int kPoiTypeId_kindergarten = 74;
    public static final int kPoiTypeId_elementarySchool = 75;
    public static final int kPoiTypeId_middleSchool = 76;
    public static final int kPoiTypeId_technicalSchool = 77;
    public static final int kPoiTypeId_universityAndCollege = 78;
    public static final int kPoiTypeId_teachingBuilding = 79;
    public static final int kPoiTypeId_schoolDepartment = 80;
    public static final int kPoiTypeId_registration = 81;
    public static final int kPoiTypeId_driveSchool = 82;
    public static final int kPoiTypeId_examinationCenter = 83;
    public static final int kPoiTypeId_newsAgency = 84;
    public static final int kPoiTypeId_broadcastingStation = 85;
    public static final int kPoiTypeId_library = 86;
    public static final int kPoiTypeId_dataCenter = 87;
    public static final int kPoiTypeId_museum = 88;
    public static final int kPoiTypeId_artGallery = 89;
    public static final int kPoiTypeId_scienceAndTechniqueCenter = 90;
    public static final int kPoiTypeId_culturalPalace = 91;
    public static final int kPoiTypeId_songDanceEnsemble = 92;
    public static final int kPoiTypeId_hospital = 93;
    public static final int kPoiTypeId_generalHospital = 94;
    public static final int kPoiTypeId_specialistHospital = 95;
    public static final int kPoiTypeId_privateClinic = 96;
    public static final int kPoiTypeId_hospitalSMedicalFacilities = 97;
    public static final int kPoiTypeId_hospitalEmergencyExits = 98;
    public static final int kPoiTypeId_communityMedicalTreatment = 99;
    public static final int kPoiTypeId_dentalClinic = 100;
    public static final int kPoiTypeId_epidemicPrevention = 101;
    public static final int kPoiTypeId_medicalInstitutions = 102;
    public static final int kPoiTypeId_bloodDonationHouse = 103;
    public static final int kPoiTypeId_socialSecurityInstitutions = 104;
    public static final int kPoiTypeId_gymnasium = 105;
    public static final int kPoiTypeId_badminton = 106;
    public static final int kPoiTypeId_tennisCourt = 107;
    public static final int kPoiTypeId_bowlingAlley = 108;
    public static final int kPoiTypeId_skiArea = 109;
    public static final int kPoiTypeId_golfCourse = 110;
    public static final int kPoiTypeId_golfDrivingRanges = 111;
    public static final int kPoiTypeId_horseRaceCourse = 112;
    public static final int kPoiTypeId_fishing = 113;
    public static final int kPoiTypeId_skating = 114;
    public static final int kPoiTypeId_karaoke = 115;
    public static final int kPoiTypeId_nightClub = 116;
    public static final int kPoiTypeId_recreationAndFitness = 117;
    public static final int kPoiTypeId_chessRoom = 118;
    public static final int kPoiTypeId_netBar = 119;
    public static final int kPoiTypeId_jockeyClub = 120;
    public static final int kPoiTypeId_lottery = 121;
    public static final int kPoiTypeId_lotterySales = 122;
    public static final int kPoiTypeId_cinema = 123;
    public static final int kPoiTypeId_theatre = 124;
    public static final int kPoiTypeId_dogtrack = 125;
    public static final int kPoiTypeId_ethnicTour = 126;
    public static final int kPoiTypeId_holidayVillage = 127;
    public static final int kPoiTypeId_outdoorSwimming = 128;
    public static final int kPoiTypeId_park = 129;
    public static final int kPoiTypeId_streetGarden = 130;
    public static final int kPoiTypeId_plaza = 131;
    public static final int kPoiTypeId_amusementPark = 132;
    public static final int kPoiTypeId_zoo = 133;
    public static final int kPoiTypeId_arboretum = 134;
    public static final int kPoiTypeId_aquarium = 135;
    /**
     * Value 136 is skipped, so a loop from 1 up to the largest code meets integers such as 136
     * that have no name, and any table indexed by code must tolerate those empty slots.
     */
    public static final int kPoiTypeId_ordinaryGovernmentAgencies = 137;
    public static final int kPoiTypeId_theNationalGovernment = 138;
    public static final int kPoiTypeId_theProvincialGovernment = 139;
    public static final int kPoiTypeId_theMunicipalGovernment = 140;
    public static final int kPoiTypeId_theDistrictGovernment = 141;
    public static final int kPoiTypeId_theCountyGovernment = 142;
    public static final int kPoiTypeId_theDistrictGovernmentGuangzhouMainlandOnly = 143;
    public static final int kPoiTypeId_provincialAndMunicipalitiesAndAutonomousGovernment = 144;
    public static final int kPoiTypeId_municipalAndCountyGovernment = 145;
    public static final int kPoiTypeId_townshiGovernment = 146;
    public static final int kPoiTypeId_administrativeOfficeHall = 147;
    public static final int kPoiTypeId_theBeijing = 148;
    public static final int kPoiTypeId_committee = 149;
    public static final int kPoiTypeId_borderCrossings = 150;
    /**
     * The two police station codes are 151 and 153 with publicSecurityBureau at 152 between them,
     * so a range check from 151 to 153 also takes in that third code.
     */
    public static final int kPoiTypeId_policeStation1 = 151;
    public static final int kPoiTypeId_publicSecurityBureau = 152;
    public static final int kPoiTypeId_policeStation2 = 153;
    public static final int kPoiTypeId_trafficPolice = 154;
    public static final int kPoiTypeId_fireFighting = 155;
    public static final int kPoiTypeId_association = 156;
    public static final int kPoiTypeId_religion = 157;
    public static final int kPoiTypeId_buddhistTaoistTemple = 158;
    public static final int kPoiTypeId_catholicism = 159;
    public static final int kPoiTypeId_christianism = 160;
    public static final int kPoiTypeId_mohammedanism = 161;
    public static final int kPoiTypeId_otherForeignAgencies = 162;
    public static final int kPoiTypeId_embassyConsulate = 163;
    public static final int kPoiTypeId_visaOffice = 164;
    public static final int kPoiTypeId_exhibition = 165;
    public static final int kPoiTypeId_trainingCenter = 166;
    public static final int kPoiTypeId_building = 167;
    public static final int kPoiTypeId_businessCenterHouse = 168;
    public static final int kPoiTypeId_businessCombination = 169;
    public static final int kPoiTypeId_otherRentalServices = 170;
    public static final int kPoiTypeId_streetParking = 171;
    public static final int kPoiTypeId_office = 172;
    public static final int kPoiTypeId_businessServices = 173;
    public static final int kPoiTypeId_humanResourceMarket = 174;
    public static final int kPoiTypeId_touristAgency = 175;
    public static final int kPoiTypeId_housekeeping = 176;
    public static final int kPoiTypeId_motorcycles = 177;
    public static final int kPoiTypeId_applianceRepair = 178;
    /**
     * waterStation1 is 179 while waterStation2 is 242 much further down; code that treats both
     * alike must test each value separately, since no arithmetic links them.
     */
    public static final int kPoiTypeId_waterStation1 = 179;
    public static final int kPoiTypeId_petClinic = 180;
    public static final int kPoiTypeId_laundryDryCleaner = 181;
    public static final int kPoiTypeId_customClothing = 182;
    public static final int kPoiTypeId_furShoesBagMaintenance = 183;
    public static final int kPoiTypeId_beautySalons = 184;
    public static final int kPoiTypeId_manicure = 185;
    public static final int kPoiTypeId_spa = 186;
    public static final int kPoiTypeId_weddingServices = 187;
    public static final int kPoiTypeId_cremationCenter = 188;
    public static final int kPoiTypeId_cemetery = 189;
    public static final int kPoiTypeId_postOffice = 190;
    public static final int kPoiTypeId_photoStudio = 191;
    public static final int kPoiTypeId_publicToilet = 192;
    public static final int kPoiTypeId_estateAgent = 193;
    public static final int kPoiTypeId_officeServices = 194;
    public static final int kPoiTypeId_cargoPickup = 195;
    public static final int kPoiTypeId_marriageAgency = 196;
    public static final int kPoiTypeId_telecom = 197;
    public static final int kPoiTypeId_ticketCenterBookingOffice = 198;
    public static final int kPoiTypeId_paymentBusinessOffice = 199;
    public static final int kPoiTypeId_sightseeingTicket = 200;
    public static final int kPoiTypeId_otherServices = 201;
    public static final int kPoiTypeId_company = 202;
    public static final int kPoiTypeId_mineralFactoryEnterprise = 203;
    public static final int kPoiTypeId_industrialZone = 204;
    public static final int kPoiTypeId_otherUnits = 205;
    public static final int kPoiTypeId_station = 206;
    public static final int kPoiTypeId_railwayStation = 207;
    public static final int kPoiTypeId_railwayStationToReach = 208;
    public static final int kPoiTypeId_freightTrain = 209;
    public static final int kPoiTypeId_coachStation = 210;
    public static final int kPoiTypeId_subwayStationEntranceExit = 211;
    public static final int kPoiTypeId_subwayStation = 212;
    public static final int kPoiTypeId_maglevTrainEntranceExit = 213;
    public static final int kPoiTypeId_ferry = 214;
    public static final int kPoiTypeId_airport = 215;
    public static final int kPoiTypeId_boardingGate = 216;
    public static final int kPoiTypeId_airportArrivalDepartureGates = 217;
    public static final int kPoiTypeId_airportTerminalCity = 218;
    public static final int kPoiTypeId_transportationExpress = 219;
    public static final int kPoiTypeId_bridge = 220;
    public static final int kPoiTypeId_overpass = 221;
    public static final int kPoiTypeId_exitOfExpressway = 222;
    public static final int kPoiTypeId_entranceOfExpressway = 223;
    public static final int kPoiTypeId_saOnExpressway = 224;
    public static final int kPoiTypeId_paOnExpressway = 225;
    public static final int kPoiTypeId_saPaOnExpresswayTollStation = 226;
    public static final int kPoiTypeId_indoorParkingLot = 227;
    public static final int kPoiTypeId_theOutdoorParkingLotOnTheGround = 228;
    public static final int kPoiTypeId_parkRide = 229;
    public static final int kPoiTypeId_truckParkingLot = 230;
    public static final int kPoiTypeId_petrolStation = 231;
    public static final int kPoiTypeId_gasStation = 232;
    public static final int kPoiTypeId_petrolAndGasStation = 233;
    public static final int kPoiTypeId_electricVehicleChargingStation = 234;
    public static final int kPoiTypeId_overrunOverloadTestingStation = 235;
    public static final int kPoiTypeId_automobileInspection = 236;
    public static final int kPoiTypeId_bufferBrakeFailure = 237;
    public static final int kPoiTypeId_jeevesParking = 238;
    public static final int kPoiTypeId_theNonOpenAirParkingLotOnTheGround = 239;
    public static final int kPoiTypeId_undergroundParkingLot = 240;
    public static final int kPoiTypeId_campingRvCamp = 241;
    public static final int kPoiTypeId_waterStation2 = 242;
    public static final int kPoiTypeId_emergencyParkingStrip = 243;
    public static final int kPoiTypeId_scientificAndTechnicalServices = 244;
    public static final int kPoiTypeId_agricultureDomainProduction = 245;
    public static final int kPoiTypeId_agricultureDomainService = 246;
    public static final int kPoiTypeId_towns = 247;
    public static final int kPoiTypeId_villages = 248;
    /**
     * From here up to 340 the numbering stops running in strict order: values are skipped, such as
     * 274, 278, 288, 294, 309 and 315, and neighbouring lines sometimes hold swapped values.
     */
    public static final int kPoiTypeId_chafingFood = 249;
    public static final int kPoiTypeId_quasiFourStarHotel = 250;
    public static final int kPoiTypeId_fastFood2 = 251;
    public static final int kPoiTypeId_chineseFood2 = 252;
    public static final int kPoiTypeId_threeStarHotel = 253;
    public static final int kPoiTypeId_quasiThreeStarHotel = 254;
    public static final int kPoiTypeId_porridge = 255;
    public static final int kPoiTypeId_fujianAndGuangzhouFood = 256;
    public static final int kPoiTypeId_sichuanAndChongqingFood = 257;
    public static final int kPoiTypeId_fourStarHotel = 258;
    public static final int kPoiTypeId_twoStarHotel = 259;
    public static final int kPoiTypeId_localFlavor = 260;
    public static final int kPoiTypeId_koreanFood = 261;
    public static final int kPoiTypeId_wheatenFood = 262;
    public static final int kPoiTypeId_fiveStarHotel = 263;
    public static final int kPoiTypeId_japaneseFood = 264;
    public static final int kPoiTypeId_hunanAndHubeiFood = 265;
    public static final int kPoiTypeId_quasiFiveStarHotel = 266;
    public static final int kPoiTypeId_muslimFood = 267;
    public static final int kPoiTypeId_minorityFood = 268;
    public static final int kPoiTypeId_internationalFood = 269;
    public static final int kPoiTypeId_barbecue = 270;
    public static final int kPoiTypeId_snacksAndDrinks = 271;
    public static final int kPoiTypeId_jiangsuAndZhejiangFood = 272;
    public static final int kPoiTypeId_seaFood = 273;
    /**
     * 276 is declared before 275 and 274 has no name, so the block around here cannot be read as a
     * counting sequence when looking for the next free code.
     */
    public static final int kPoiTypeId_iceCream = 276;
    public static final int kPoiTypeId_beefsteak = 275;
    public static final int kPoiTypeId_guangxiFood = 277;
    public static final int kPoiTypeId_beijingFood = 279;
    public static final int kPoiTypeId_jiangxiFood = 280;
    public static final int kPoiTypeId_americanFood = 281;
    public static final int kPoiTypeId_vegetarian = 282;
    public static final int kPoiTypeId_northwesternFood = 283;
    public static final int kPoiTypeId_northeasternFood = 284;
    public static final int kPoiTypeId_thaiFood = 285;
    public static final int kPoiTypeId_yunnanAndGuizhouFood = 286;
    public static final int kPoiTypeId_taiwanFood = 287;
    /**
     * 292 is declared first and then 290, 289 and 291 follow, so this stretch covers 289 through
     * 292 but in mixed order; 288 stays unused.
     */
    public static final int kPoiTypeId_shanghaiFood = 292;
    public static final int kPoiTypeId_italianFood = 290;
    public static final int kPoiTypeId_pisa = 289;
    public static final int kPoiTypeId_frenchFood = 291;
    public static final int kPoiTypeId_otherHotels = 293;
    public static final int kPoiTypeId_quasiTwoStarHotel = 296;
    public static final int kPoiTypeId_innerMongoliaFood = 295;
    public static final int kPoiTypeId_southeastAsianFood = 299;
    public static final int kPoiTypeId_indianFood = 297;
    public static final int kPoiTypeId_britishFood = 298;
    public static final int kPoiTypeId_germanFood = 300;
    public static final int kPoiTypeId_vietnameseFood = 301;
    public static final int kPoiTypeId_southAmericaFood = 302;
    public static final int kPoiTypeId_mexicanFood = 303;
    public static final int kPoiTypeId_shandongFood = 304;
    public static final int kPoiTypeId_africanFood = 305;
    public static final int kPoiTypeId_bistro = 306;
    public static final int kPoiTypeId_brewpub = 307;
    public static final int kPoiTypeId_continental = 308;
    /**
     * 309 has no constant, while 310 is taken by swissFood far below among the codes above 400, so
     * scanning this stretch alone would wrongly suggest both values are free.
     */
    public static final int kPoiTypeId_turkishFood = 311;
    public static final int kPoiTypeId_spanishFood = 312;
    public static final int kPoiTypeId_crossroads = 313;
    public static final int kPoiTypeId_portugueseFood = 314;
    public static final int kPoiTypeId_indonesianFood = 316;
    public static final int kPoiTypeId_russianFood = 317;
    public static final int kPoiTypeId_philippineFood = 318;

    /**
     * Between 320 and 340 only a scattered handful of values is used, declared roughly high to low
     * with 337 before 336, and many such as 319, 321 and 322 have no name.
     */
    public static final int kPoiTypeId_oneStarHotel = 320;

    public static final int kPoiTypeId_sandwich = 331;

    public static final int kPoiTypeId_caribFood = 335;

    public static final int kPoiTypeId_hawaiianFood = 334;

    public static final int kPoiTypeId_easternEuropeFood = 333;

    public static final int kPoiTypeId_belgianFood = 329;

    public static final int kPoiTypeId_austrianFood = 327;

    public static final int kPoiTypeId_middleEastFood = 325;

    public static final int kPoiTypeId_australianFood = 323;

    public static final int kPoiTypeId_quasiStarHotel = 337;

    public static final int kPoiTypeId_polishFood = 336;

    public static final int kPoiTypeId_californianFood = 340;

    /**
     * 351 through 356 run in order here; 341 to 350 have no constants, and 357 and 358 are
     * declared at the end of the class, so 351 to 358 form one unbroken run spread over two
     * places.
     */
    public static final int kPoiTypeId_busStation = 351;
    public static final int kPoiTypeId_chinaMobileFormerlyTietong = 352;
    public static final int kPoiTypeId_otherRecreation = 353;
    public static final int kPoiTypeId_otherTouristAttractions = 354;
    public static final int kPoiTypeId_otherGyms = 355;
    public static final int kPoiTypeId_goldLandmark = 356;

    /**
     * 389 through 397 all appear but in scrambled order, and 388, 387 and 386 are declared at the
     * end of the class, so every value from 386 up to 441 has a constant when both places are
     * counted.
     */
    public static final int kPoiTypeId_districtAndCounty = 391;
    public static final int kPoiTypeId_province = 389;
    public static final int kPoiTypeId_scenicPointOfService = 395;
    public static final int kPoiTypeId_saPaOnGeneralRoad = 396;
    public static final int kPoiTypeId_sightseeingStationPoint = 394;
    public static final int kPoiTypeId_specialAdministrativeRegion = 392;
    public static final int kPoiTypeId_historicSite = 393;
    public static final int kPoiTypeId_otherTypes = 397;
    public static final int kPoiTypeId_prefecturalCity = 390;
    /**
     * In these five lines the leading digit of the name plus 397 gives the value, for example 3
     * plus 397 is 400; nothing in the code computes codes this way, so the relation holds only
     * while these literals stay as written.
     */
    public static final int kPoiTypeId_1aScenerySpot = 398;
    public static final int kPoiTypeId_2aScenerySpot = 399;
    public static final int kPoiTypeId_3aScenerySpot = 400;
    public static final int kPoiTypeId_4aScenerySpot = 401;
    public static final int kPoiTypeId_5aScenerySpot = 402;

    /**
     * The hospital grade codes form two blocks of four with the same layout: grades A, B and C at
     * base, base plus 1 and base plus 2, and the ungraded one at base plus 3, with base 403 here
     * and 407 for the second level, so secondLevelGradeC is 407 plus 2, which is 409.
     */
    public static final int kPoiTypeId_thirdLevelGradeAHospital = 403;
    public static final int kPoiTypeId_thirdLevelGradeBHospital = 404;
    public static final int kPoiTypeId_thirdLevelGradeCHospital = 405;
    public static final int kPoiTypeId_thirdLevelGradeHospital = 406;

    public static final int kPoiTypeId_secondLevelGradeAHospital = 407;
    public static final int kPoiTypeId_secondLevelGradeBHospital = 408;
    public static final int kPoiTypeId_secondLevelGradeCHospital = 409;
    public static final int kPoiTypeId_secondLevelGradeHospital = 410;

    public static final int kPoiTypeId_otherHospital = 411;

    /**
     * 412 through 416 run upward, then the next three lines drop back to 379, 378 and 377; 380 to
     * 385 have no constants, so 377 to 379 form an island below the 386 to 441 run.
     */
    public static final int kPoiTypeId_departmentStoreRetail = 412;
    public static final int kPoiTypeId_adultSuppliesRetail = 413;
    public static final int kPoiTypeId_automotiveMaintenance = 414;
    public static final int kPoiTypeId_beautyBody = 415;
    public static final int kPoiTypeId_weddingPhotoGraphyGallery = 416;
    public static final int kPoiTypeId_carPartsRetail = 379;
    public static final int kPoiTypeId_residentialBuilding = 378;
    public static final int kPoiTypeId_allCultureEducation = 377;

    public static final int kPoiTypeId_tourAndSightseeingPoint = 417;
    public static final int kPoiTypeId_districtCountyGovernment = 418;

    public static final int kPoiTypeId_lawOffice = 419;
    public static final int kPoiTypeId_judicialExpertiseOffice = 420;
    public static final int kPoiTypeId_accountingFirm = 421;
    public static final int kPoiTypeId_auditFirm = 422;
    public static final int kPoiTypeId_patentAgency = 423;
    public static final int kPoiTypeId_region = 424;
    public static final int kPoiTypeId_waterSystem = 425;
    public static final int kPoiTypeId_gate = 426;
    public static final int kPoiTypeId_parking = 427;
    /**
     * This value sits between 309 and 311 numerically although it is declared among the 400s,
     * which matters when checking whether a new code near 310 is already taken.
     */
    public static final int kPoiTypeId_swissFood = 310;
    /**
     * 428 through 434 are consecutive road classes, so a range test such as code between 428 and
     * 434 covers exactly these seven names, but road at 441 falls outside it.
     */
    public static final int kPoiTypeId_superHighway = 428;
    public static final int kPoiTypeId_urbanExpressway = 429;
    public static final int kPoiTypeId_nationalHighway = 430;
    public static final int kPoiTypeId_provincialHighway = 431;
    public static final int kPoiTypeId_countyHighway = 432;
    public static final int kPoiTypeId_villageRoad = 433;
    public static final int kPoiTypeId_accommodationLane = 434;
    public static final int kPoiTypeId_inn = 435;
    public static final int kPoiTypeId_youthHostel = 436;
    public static final int kPoiTypeId_guardStation = 437;
    public static final int kPoiTypeId_logisticsPark = 438;
    public static final int kPoiTypeId_helipad = 439;
    public static final int kPoiTypeId_sushi = 440;
    public static final int kPoiTypeId_road = 441;

    /**
     * These four codes are far above the rest: the largest value in the class is 999, so an array
     * indexed directly by code needs length 1000, and 442 to 989 have no constants.
     */
    public static final int kPoiTypeId_driverHome = 990;
    public static final int kPoiTypeId_hyyz = 991;
    public static final int kPoiTypeId_covid2019Hospital = 998;
    public static final int kPoiTypeId_stealOil = 999;

    /**
     * These five are declared from high to low; 386 to 388 complete the run that ends at 441, and
     * 357 and 358 extend the run that starts at 351.
     */
    public static final int kPoiTypeId_municipality = 388;
    public static final int kPoiTypeId_natatorium = 387;
    public static final int kPoiTypeId_industryGroup = 386;
    public static final int kPoiTypeId_knownZone = 358;
    public static final int kPoiTypeId_areaOfInterest = 357;
}
