/*
 * Passes stored user data for CarBean, CarLogoBean, ElectronEyeBean, FavoriteBean,
 * RouteHistoryBean and SearchHistoryBean through one object, which asks the shared DatabaseManager
 * for the matching repository on each call and forwards to it. Single-bean inserts, updates and
 * deletes and the delete-all methods run their repository call inside a lambda given to that
 * repository's operateDb. The list inserts hand an array straight to insertDatas. Reads return a
 * plain list, one bean by unique id, a list for a given user id, or a LiveData list. setUserId
 * passes the id to BaseRepository's static setter and keeps nothing itself.
 */
package com.welvivik.api.database;

import androidx.lifecycle.LiveData;

import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.database.bean.CarLogoBean;
import com.welvivik.api.database.bean.ElectronEyeBean;
import com.welvivik.api.database.bean.FavoriteBean;
import com.welvivik.api.database.bean.RouteHistoryBean;
import com.welvivik.api.database.bean.SearchHistoryBean;
import com.norrifen.truck.sdk.internal.database.DatabaseManager;
import com.norrifen.truck.sdk.userdata.BaseRepository;
import com.norrifen.truck.sdk.userdata.CarLogoRepository;
import com.norrifen.truck.sdk.userdata.CarRepository;
import com.norrifen.truck.sdk.userdata.ElectronEyeRepository;
import com.norrifen.truck.sdk.userdata.FavoriteDbManager;
import com.norrifen.truck.sdk.userdata.RouteHistoryDbManager;
import com.norrifen.truck.sdk.userdata.SearchHistoryDbManager;

import java.util.List;

public class ZhNaviDataBase {

    /**
     * Taken once from DatabaseManager.getInstance() in the constructor; every method then asks it
     * for a repository afresh instead of keeping repositories in fields here.
     */
    private final DatabaseManager dataBaseLogic;

    /**
     * Package-private, so code in this package can read or replace the instance directly without
     * going through getInstance.
     */
    static ZhNaviDataBase g_instance = null;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    static public ZhNaviDataBase getInstance() {
        if (g_instance == null) {
            g_instance = new ZhNaviDataBase();
        }
        return g_instance;
    }

    /**
     * Private, so getInstance is the only way to get an instance; the DatabaseManager singleton is
     * bound at that moment.
     */
    private ZhNaviDataBase() {
        dataBaseLogic = DatabaseManager.getInstance();
    }

    /**
     * Purpose one equals CarBean.PurposeType.car and purpose zero, checked by canAddTruck, equals
     * PurposeType.truck, so these two answer whether the repository still has room for that kind
     * of vehicle.
     */
    public boolean canAddCar() {
        return !dataBaseLogic.getCarRepository().isPurposeOneFull();
    }

    public boolean canAddTruck() {
        return !dataBaseLogic.getCarRepository().isPurposeZeroFull();
    }

    /**
     * The no-argument delete-all forms call the repository's ForUser or Records method, which
     * chooses its own scope; the ByUserId forms pass the given id instead.
     */
    public void deleteAllCarLogo() {
        CarLogoRepository carLogoRepository = dataBaseLogic.getCarLogoRepository();
        carLogoRepository.operateDb(() -> {
            carLogoRepository.deleteAllForUser();
        });
    }

    public void deleteAllCarLogoByUserId(int userId) {
        CarLogoRepository carLogoRepository = dataBaseLogic.getCarLogoRepository();
        carLogoRepository.operateDb(() -> {
            carLogoRepository.deleteAllByUserId(userId);
        });
    }

    public void deleteAllElec() {
        ElectronEyeRepository electronEyeRepository = dataBaseLogic.getElectronEyeRepository();
        electronEyeRepository.operateDb(() -> {
            electronEyeRepository.deleteAllForUser();
        });
    }

    public void deleteAllElecByUserId(int userId) {
        ElectronEyeRepository electronEyeRepository = dataBaseLogic.getElectronEyeRepository();
        electronEyeRepository.operateDb(() -> {
            electronEyeRepository.deleteAllByUserId(userId);
        });
    }

    public void deleteAllFav() {
        FavoriteDbManager favoriteRepository = dataBaseLogic.getFavoriteRepository();
        favoriteRepository.operateDb(() -> {
            favoriteRepository.deleteAllForCurrentUser();
        });
    }

    /**
     * For favorites, route history and search history the per-user delete is the repository's
     * deleteAllOfType, which receives userId as its argument.
     */
    public void deleteAllFavByUserId(int userId) {
        FavoriteDbManager favoriteRepository = dataBaseLogic.getFavoriteRepository();
        favoriteRepository.operateDb(() -> {
            favoriteRepository.deleteAllOfType(userId);
        });
    }

    public void deleteAllRouteHistory() {
        RouteHistoryDbManager routeHistoryRepository = dataBaseLogic.getRouteHistoryRepository();
        routeHistoryRepository.operateDb(() -> {
            routeHistoryRepository.deleteAllRecords();
        });
    }

    public void deleteAllRouteHistoryByUserId(int userId) {
        RouteHistoryDbManager routeHistoryRepository = dataBaseLogic.getRouteHistoryRepository();
        routeHistoryRepository.operateDb(() -> {
            routeHistoryRepository.deleteAllOfType(userId);
        });
    }

    public void deleteAllSearchHistory() {
        SearchHistoryDbManager suggestionMapRepository = dataBaseLogic.getSuggestionMapRepository();
        suggestionMapRepository.operateDb(() -> {
            suggestionMapRepository.deleteAllRecords();
        });
    }

    public void deleteAllSearchHistoryByUserId(int userId) {
        SearchHistoryDbManager suggestionMapRepository = dataBaseLogic.getSuggestionMapRepository();
        suggestionMapRepository.operateDb(() -> {
            suggestionMapRepository.deleteAllOfType(userId);
        });
    }

    public void deleteAllVehicle() {
        CarRepository carRepository = dataBaseLogic.getCarRepository();
        carRepository.operateDb(() -> {
            carRepository.deleteAllForUser();
        });
    }

    public void deleteAllVehicleByUserId(int userId) {
        CarRepository carRepository = dataBaseLogic.getCarRepository();
        carRepository.operateDb(() -> {
            carRepository.deleteAllByUserId(userId);
        });
    }

    /**
     * Single-bean delete, insert and update methods all follow this shape: look up the repository,
     * then run one bean operation inside that repository's operateDb.
     */
    public void deleteCarLogo(CarLogoBean carLogoBean) {
        CarLogoRepository carLogoRepository = dataBaseLogic.getCarLogoRepository();
        carLogoRepository.operateDb(() -> {
            carLogoRepository.deleteBean(carLogoBean);
        });
    }

    public void deleteElec(ElectronEyeBean electronEyeBean) {
        ElectronEyeRepository electronEyeRepository = dataBaseLogic.getElectronEyeRepository();
        electronEyeRepository.operateDb(() -> {
            electronEyeRepository.deleteBean(electronEyeBean);
        });
    }

    public void deleteFav(FavoriteBean favoriteBean) {
        FavoriteDbManager favoriteRepository = dataBaseLogic.getFavoriteRepository();
        favoriteRepository.operateDb(() -> {
            favoriteRepository.deleteBean(favoriteBean);
        });
    }

    public void deleteRouteHistory(RouteHistoryBean routeHistoryBean) {
        RouteHistoryDbManager routeHistoryRepository = dataBaseLogic.getRouteHistoryRepository();
        routeHistoryRepository.operateDb(() -> {
            routeHistoryRepository.deleteBean(routeHistoryBean);
        });
    }

    public void deleteSearchHistory(SearchHistoryBean searchHistoryBean) {
        SearchHistoryDbManager suggestionMapRepository = dataBaseLogic.getSuggestionMapRepository();
        suggestionMapRepository.operateDb(() -> {
            suggestionMapRepository.deleteBean(searchHistoryBean);
        });
    }

    public void deleteVehicle(CarBean carBean) {
        CarRepository carRepository = dataBaseLogic.getCarRepository();
        carRepository.operateDb(() -> {
            carRepository.deleteBean(carBean);
        });
    }

    public void insertCarLogo(CarLogoBean carLogoBean) {
        CarLogoRepository carLogoRepository = dataBaseLogic.getCarLogoRepository();
        carLogoRepository.operateDb(() -> {
            carLogoRepository.insertBean(carLogoBean);
        });

    }

    /**
     * Bulk inserts turn the list into an array sized to the list and call insertDatas directly,
     * without the operateDb wrapper that insertCarLogo uses. An empty list gives a zero-length
     * array; a null list throws NullPointerException at toArray.
     */
    public void insertCarLogos(List<CarLogoBean> carLogoBeans) {
        CarLogoBean[] carLogoBeanArray = carLogoBeans.toArray(new CarLogoBean[carLogoBeans.size()]);
        CarLogoRepository carLogoRepository = dataBaseLogic.getCarLogoRepository();
        carLogoRepository.insertDatas(carLogoBeanArray);
    }

    public void insertElec(ElectronEyeBean electronEyeBean) {
        ElectronEyeRepository electronEyeRepository = dataBaseLogic.getElectronEyeRepository();
        electronEyeRepository.operateDb(() -> {
            electronEyeRepository.insertBean(electronEyeBean);
        });
    }

    public void insertElecs(List<ElectronEyeBean> electronEyeBeans) {
        ElectronEyeBean[] electronEyeBeanArray = electronEyeBeans.toArray(new ElectronEyeBean[electronEyeBeans.size()]);
        ElectronEyeRepository electronEyeRepository = dataBaseLogic.getElectronEyeRepository();
        electronEyeRepository.insertDatas(electronEyeBeanArray);
    }

    public void insertFav(FavoriteBean favoriteBean) {
        FavoriteDbManager favoriteRepository = dataBaseLogic.getFavoriteRepository();
        favoriteRepository.operateDb(() -> {
            // Favorites, route history and search history go in one at a time through
            // insertIfNotFull rather than insertBean, so the repository can turn down a single
            // insert; vehicles, logos and electron eyes use plain insertBean.
            favoriteRepository.insertIfNotFull(favoriteBean);
        });
    }

    /**
     * The batch goes to insertDatas without operateDb and without the insertIfNotFull call that
     * insertFav makes.
     */
    public void insertFavs(List<FavoriteBean> favoriteBeans) {
        FavoriteBean[] favoriteBeanArray = favoriteBeans.toArray(new FavoriteBean[favoriteBeans.size()]);
        FavoriteDbManager favoriteRepository = dataBaseLogic.getFavoriteRepository();
        favoriteRepository.insertDatas(favoriteBeanArray);
    }

    public void insertRouteHistory(RouteHistoryBean routeHistoryBean) {
        RouteHistoryDbManager routeHistoryRepository = dataBaseLogic.getRouteHistoryRepository();
        routeHistoryRepository.operateDb(() -> {
            routeHistoryRepository.insertIfNotFull(routeHistoryBean);
        });
    }

    /**
     * Same bulk shape as insertFavs: no operateDb and no insertIfNotFull, unlike
     * insertRouteHistory.
     */
    public void insertRouteHistorys(List<RouteHistoryBean> routeHistoryBeans) {
        RouteHistoryBean[] routeHistoryBeanArray = routeHistoryBeans.toArray(new RouteHistoryBean[routeHistoryBeans.size()]);
        RouteHistoryDbManager routeHistoryRepository = dataBaseLogic.getRouteHistoryRepository();
        routeHistoryRepository.insertDatas(routeHistoryBeanArray);
    }

    public void insertSearchHistory(SearchHistoryBean searchHistoryBean) {
        SearchHistoryDbManager suggestionMapRepository = dataBaseLogic.getSuggestionMapRepository();
        suggestionMapRepository.operateDb(() -> {
            suggestionMapRepository.insertIfNotFull(searchHistoryBean);
        });
    }

    /**
     * Skips the insertIfNotFull call that insertSearchHistory makes.
     */
    public void insertSearchHistorys(List<SearchHistoryBean> searchHistoryBeans) {
        SearchHistoryBean[] searchHistoryBeanArray = searchHistoryBeans.toArray(new SearchHistoryBean[searchHistoryBeans.size()]);
        SearchHistoryDbManager suggestionMapRepository = dataBaseLogic.getSuggestionMapRepository();
        suggestionMapRepository.insertDatas(searchHistoryBeanArray);
    }

    public void insertVehicle(CarBean carBean) {
        CarRepository carRepository = dataBaseLogic.getCarRepository();
        carRepository.operateDb(() -> {
            carRepository.insertBean(carBean);
        });
    }

    /**
     * Vehicles in a batch also go straight to insertDatas; neither this method nor insertVehicle
     * consults canAddCar or canAddTruck.
     */
    public void insertVehicles(List<CarBean> carBeans) {
        CarBean[] carBeanArray = carBeans.toArray(new CarBean[carBeans.size()]);
        CarRepository carRepository = dataBaseLogic.getCarRepository();
        carRepository.insertDatas(carBeanArray);
    }

    /**
     * Queries call the repository directly, with no operateDb wrapper, and return its result
     * unchanged; query() and query(userId) are the repository's two list forms.
     */
    public List<CarLogoBean> queryCarLogo() {
        return dataBaseLogic.getCarLogoRepository().query();
    }

    /**
     * Whatever findByUniqueId returns for an id it does not know is passed straight back; this
     * method adds no check.
     */
    public CarLogoBean queryCarLogoByUniqueId(int uniqueId) {
        return dataBaseLogic.getCarLogoRepository().findByUniqueId(uniqueId);
    }

    public List<CarLogoBean> queryCarLogoByUseId(int userId) {
        return dataBaseLogic.getCarLogoRepository().query(userId);
    }

    /**
     * Returns the repository's LiveData as it is; callers observe it to get the list instead of
     * reading it at once.
     */
    public LiveData<List<CarLogoBean>> queryCarLogoData() {
        return dataBaseLogic.getCarLogoRepository().queryLiveData();
    }

    public List<ElectronEyeBean> queryElec() {
        return dataBaseLogic.getElectronEyeRepository().query();
    }

    public ElectronEyeBean queryElecByUniqueId(int uniqueId) {
        return dataBaseLogic.getElectronEyeRepository().findByUniqueId(uniqueId);
    }

    public List<ElectronEyeBean> queryElecByUseId(int userId) {
        return dataBaseLogic.getElectronEyeRepository().query(userId);
    }

    public LiveData<List<ElectronEyeBean>> queryElecLiveData() {
        return dataBaseLogic.getElectronEyeRepository().queryLiveData();
    }

    /**
     * For favorites the names are the other way round: queryFav gives the LiveData and
     * queryFavData gives the plain list.
     */
    public LiveData<List<FavoriteBean>> queryFav() {
        return dataBaseLogic.getFavoriteRepository().queryLiveData();
    }

    public FavoriteBean queryFavByUniqueId(int uniqueId) {
        return dataBaseLogic.getFavoriteRepository().findByUniqueId(uniqueId);
    }

    public List<FavoriteBean> queryFavByUseId(int userId) {
        return dataBaseLogic.getFavoriteRepository().query(userId);
    }

    public List<FavoriteBean> queryFavData() {
        return dataBaseLogic.getFavoriteRepository().query();
    }

    public List<RouteHistoryBean> queryRouteHistory() {
        return dataBaseLogic.getRouteHistoryRepository().query();
    }

    public RouteHistoryBean queryRouteHistoryByUniqueId(int uniqueId) {
        return dataBaseLogic.getRouteHistoryRepository().findByUniqueId(uniqueId);
    }

    public List<RouteHistoryBean> queryRouteHistoryByUseId(int userId) {
        return dataBaseLogic.getRouteHistoryRepository().query(userId);
    }

    public LiveData<List<RouteHistoryBean>> queryRouteHistoryData() {
        return dataBaseLogic.getRouteHistoryRepository().queryLiveData();
    }

    public List<SearchHistoryBean> querySearchHistory() {
        return dataBaseLogic.getSuggestionMapRepository().query();
    }

    public SearchHistoryBean querySearchHistoryByUniqueId(int uniqueId) {
        return dataBaseLogic.getSuggestionMapRepository().findByUniqueId(uniqueId);
    }

    public List<SearchHistoryBean> querySearchHistoryByUseId(int userId) {
        return dataBaseLogic.getSuggestionMapRepository().query(userId);
    }

    public LiveData<List<SearchHistoryBean>> querySearchHistoryData() {
        return dataBaseLogic.getSuggestionMapRepository().queryLiveData();
    }

    public List<CarBean> queryVehicle() {
        return dataBaseLogic.getCarRepository().query();
    }

    public CarBean queryVehicleByUniqueId(int uniqueId) {
        return dataBaseLogic.getCarRepository().findByUniqueId(uniqueId);
    }

    public List<CarBean> queryVehicleByUseId(int userId) {
        return dataBaseLogic.getCarRepository().query(userId);
    }

    public LiveData<List<CarBean>> queryVehicleLiveData() {
        return dataBaseLogic.getCarRepository().queryLiveData();
    }

    /**
     * Hands userId to BaseRepository's static setUserID; the value is not stored in this class.
     */
    public void setUserId(int userId) {
        BaseRepository.setUserID(userId);
        BaseRepository.setUserID(userId);
        BaseRepository.setUserID(userId);
        BaseRepository.setUserID(userId);
        BaseRepository.setUserID(userId);
    }

    /**
     * The bean passed in is captured by the lambda and handed to updateBean when operateDb runs
     * it.
     */
    public void updateCarLogo(CarLogoBean carLogoBean) {
        CarLogoRepository carLogoRepository = dataBaseLogic.getCarLogoRepository();
        carLogoRepository.operateDb(() -> {
            carLogoRepository.updateBean(carLogoBean);
        });
    }

    public void updateElec(ElectronEyeBean electronEyeBean) {
        ElectronEyeRepository electronEyeRepository = dataBaseLogic.getElectronEyeRepository();
        electronEyeRepository.operateDb(() -> {
            electronEyeRepository.updateBean(electronEyeBean);
        });
    }

    public void updateFav(FavoriteBean favoriteBean) {
        FavoriteDbManager favoriteRepository = dataBaseLogic.getFavoriteRepository();
        favoriteRepository.operateDb(() -> {
            favoriteRepository.updateBean(favoriteBean);
        });
    }

    public void updateRouteHistory(RouteHistoryBean routeHistoryBean) {
        RouteHistoryDbManager routeHistoryRepository = dataBaseLogic.getRouteHistoryRepository();
        routeHistoryRepository.operateDb(() -> {
            routeHistoryRepository.updateBean(routeHistoryBean);
        });
    }

    public void updateSearchHistory(SearchHistoryBean searchHistoryBean) {
        SearchHistoryDbManager suggestionMapRepository = dataBaseLogic.getSuggestionMapRepository();
        suggestionMapRepository.operateDb(() -> {
            suggestionMapRepository.updateBean(searchHistoryBean);
        });
    }

    public void updateVehicle(CarBean carBean) {
        CarRepository carRepository = dataBaseLogic.getCarRepository();
        carRepository.operateDb(() -> {
            carRepository.updateBean(carBean);
        });
    }
}
