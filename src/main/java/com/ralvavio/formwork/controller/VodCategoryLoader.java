/*
 * Loads the categories of one menu configuration and then a program list for each category. Each
 * category gets its own VodProgramCallback, and all of them fill one shared map keyed by category.
 * dispatchIfComplete sends the sorted result only once no category is still null.
 * onCategoriesLoaded fires on every outcome of the category request.
 */
package com.ralvavio.formwork.controller;

import android.content.Context;

import com.ralvavio.bean.zjsm.MenueConfig;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodCategory;
import com.ralvavio.service.zjsm.callback.GetVodOperCategoryListener;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;
import com.zero.tools.debug.Logs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VodCategoryLoader {

    private static VodCategoryLoader instance;
    private NetVODManager vodApi;

    CategoryListener listener;
    /**
     * Static and shared with VodProgramCallback, which uses it to reach LoginManager when a token
     * error comes back.
     */
    static Context appContext;

    public interface CategoryListener {
        public void onCategoriesLoaded(MenueConfig config);
        public void onProgramsLoaded(MenueConfig config, List<Map.Entry<VodCategory, List<VOD>>> programs);
    }

    /**
     * One shared loader. A later setListener replaces the listener for every caller, including
     * requests already in flight.
     */
    public static synchronized VodCategoryLoader getInstance(Context context) {
        if (instance == null) {
            instance = new VodCategoryLoader(context);
        }
        return instance;
    }

    private VodCategoryLoader(Context context) {
        appContext = context;
        vodApi = NetVODManager.getInstance(appContext);
    }

    public void loadCategories(final MenueConfig config) {

        Logs.i("loadData:");

        // onCategoriesLoaded is called on failure, exception and success alike, so the caller can
        // stop waiting for categories in every case.
        vodApi.getVodOperCategoryList(config.getCode(), 5000, 5000, new GetVodOperCategoryListener() {

            @Override
            public void onPrepare(String requestId) {
            }

            @Override
            public void onFail(int ret) {
                if (listener != null) {
                    listener.onCategoriesLoaded(config);
                }
            }

            @Override
            public void onExection(Exception exce) {
                if (listener != null) {
                    listener.onCategoriesLoaded(config);
                }
            }

            @Override
            public void onSuccess(List<VodCategory> arg0) {
                // Without a listener nothing is recorded or requested, so no program lists are
                // fetched.
                if (listener != null) {
                    HashMap<VodCategory, List<VOD>> programs = null;
                    if (arg0 != null && arg0.size() > 0) {
                        // Each category starts with a null list; null means no answer yet, which
                        // dispatchIfComplete uses to know when all have replied. With a null or
                        // empty list, no program requests are made and onProgramsLoaded never
                        // fires.
                        programs = new HashMap<VodCategory, List<VOD>>();
                        for (VodCategory category : arg0) {
                            programs.put(category, null);
                        }
                        loadProgramLists(config, programs);
                    }
                    listener.onCategoriesLoaded(config);
                }
            }
        });
    }



    final void loadProgramLists(MenueConfig config, HashMap<VodCategory, List<VOD>> results) {
        // The keys are copied into a list first, because callbacks put into the same map while the
        // requests go out.
        List<VodCategory> categories = new ArrayList<VodCategory>(results.keySet());
        for (int i = 0; i < categories.size(); i++) {
            VodCategory category = categories.get(i);
            // One request per category, each with its own callback bound to that category and the
            // shared map.
            vodApi.getVodOperProgramList(config.getCode(), category.getCategoryId(), 1, 6, 5000, 5000, new VodProgramCallback(this, results, category, config));
        }
    }

    public void setListener(CategoryListener listener) {
        this.listener = listener;
    }

    /**
     * A null id cancels through the no-argument cancelReq; any other id cancels that one request.
     */
    public void cancelRequest(String requestId) {
        if (requestId == null) {
            vodApi.cancelReq();
        } else {
            vodApi.cancelReq(requestId);
        }
    }

    // 所有分类的节目都返回后按分类ID排序并回调
    final synchronized void dispatchIfComplete(MenueConfig config, HashMap<VodCategory, List<VOD>> results) {
        // For example, with three categories and two answered, one value is still null, so
        // complete stays false and nothing is sent; the third answer triggers the dispatch.
        boolean complete = true;
        for (VodCategory key : results.keySet()) {
            List<VOD> value = results.get(key);
            complete = value == null ? false : complete;
        }
        if (complete && listener != null) {
            ArrayList<Map.Entry<VodCategory, List<VOD>>> programs = new ArrayList<Map.Entry<VodCategory, List<VOD>>>(results.entrySet());
            // Entries are ordered by ascending category id, because HashMap iteration order is not
            // defined.
            Collections.sort(programs, new CategoryIdComparator());
            listener.onProgramsLoaded(config, programs);
        }
    }


    class CategoryIdComparator implements Comparator<Map.Entry<VodCategory, List<VOD>>> {
        
        public int compare(Map.Entry<VodCategory, List<VOD>> lhs, Map.Entry<VodCategory, List<VOD>> rhs) {
            return compareById(lhs, rhs);
        }

        /**
         * Compares ids directly instead of subtracting, so very large or negative ids cannot
         * overflow; ids 3 and 7 give -1, putting 3 first.
         */
        public int compareById(Map.Entry<VodCategory, List<VOD>> lhs, Map.Entry<VodCategory, List<VOD>> rhs) {
            int id1 = lhs.getKey().getId();
            int id2 = rhs.getKey().getId();
            return id1 < id2 ? -1 : (id1 == id2 ? 0 : 1);
        }
    }

}
