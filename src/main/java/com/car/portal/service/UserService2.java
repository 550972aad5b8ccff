/*
 * Lazily created singleton service for the driver binding endpoints, and for the API and image
 * host names held by myHttpUtil. findBindDriver and unBindDriver append the saved user's uid to
 * their URLs, do nothing when no user is saved, and forward the raw response string to the caller.
 */
package com.car.portal.service;

import android.util.Log;

import com.car.portal.R;
import com.car.portal.http.HttpCallBack;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyXUtil;

import java.util.Map;

public class UserService2 extends BaseService {
    private static final String TAG = "UserService2";
	private static UserService2 userService;
	//记录上次访问
	private static long last_visit;
	public static UserService2 getUserService() {
		if (userService == null) {
			userService = new UserService2();
		}
		return userService;
	}
	/**
	 * This callback form of the accessor creates the instance if needed and passes it to
	 * back.onSuccess at once, on the calling thread.
	 */
	public static void getUserService(MyCallBack back){
		if(userService==null){
			long start = System.currentTimeMillis();;
			userService = new UserService2();
			Log.i("", "-----diff 5 -- "+ (System.currentTimeMillis() - start));
		}
		back.onSuccess(userService);
	}
	public void findBindDriver(MyCallBack back) {
		// When no user is saved it returns without calling back, so the caller's callback never
		// fires.
		if (getSavedUser() == null) return;
		MyXUtil.GetJson(myHttpUtil.getUrl(R.string.url_findBindDriver) + getSavedUser().getUid(),null, new MyCallBack<String>() {
			@Override
			public void onSuccess(String result) {
				back.onSuccess(result);
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				back.onError(ex,isOnCallback);
			}
		});
	}
    public String getAPIServer(){
        return  myHttpUtil.getAPIHost();
    }
    public String getImgServer(){
        return myHttpUtil.getImgHost();
    }


    /**
     * 解绑车主
     */
    public void unBindDriver(Map<String,Object> map, final HttpCallBack back) {
        if (getSavedUser() == null) return;
        // The map is sent as a JSON post, and a failure reaches the caller only as the exception
        // message.
        MyXUtil.PostJson(myHttpUtil.getUrl(R.string.url_unbindDriver) + getSavedUser().getUid(), map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                back.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                back.onError(ex.getMessage());
            }
        });
    }

}
