/*
 * Retrofit interface of GET endpoints, relative to the base URL set in RetrofitClient. Each answer
 * is wrapped in BaseResponse and parsed by Gson.
 */
package com.valrira.pcme.http;

import com.valrira.pcme.baseclass.BaseResponse;
import com.valrira.pcme.bean.HomeAllDataBean;
import com.valrira.pcme.bean.LastVideoSeeData;
import com.valrira.pcme.bean.MyChapterBean;
import com.valrira.pcme.bean.MyQuestionSubjectData;
import com.valrira.pcme.bean.PersonalBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The app's server API.
 */
public interface ApiService {

    /**
     * Answers the home page data as HomeAllDataBean.
     */
    @GET("home/all")
    Call<BaseResponse<HomeAllDataBean>> getAllHomeData();

    @GET("user/personal")
    Call<BaseResponse<PersonalBean>> getPersonal();

    @GET("video/last")
    Call<BaseResponse<LastVideoSeeData>> getLastVideoSee();

    /**
     * Answers a JSON list of subjects, each with its done count.
     */
    @GET("question/subjects")
    Call<BaseResponse<List<MyQuestionSubjectData>>> getQuestionSubejects();

    /**
     * The query values are appended in order: page 1, pagesize 10 and platform a give
     * chapter/mine?page=1&pagesize=10&platform=a. Retrofit leaves out a null platform.
     */
    @GET("chapter/mine")
    Call<BaseResponse<MyChapterBean>> getAllMyChapter(@Query("page") int page,
                                                      @Query("pagesize") int pageSize,
                                                      @Query("platform") String platform);
}
