package com.fenterex.video

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenterex.video.bean.MomentVideo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.URL
import kotlin.concurrent.thread

class CommonViewModel : ViewModel() {
    /** A page of videos, or null when the request failed. */
    val momentListLiveData = MutableLiveData<List<MomentVideo>?>()

    fun getMomentList(page: Int, size: Int) {
        thread {
            momentListLiveData.postValue(try {
                URL("$BASE_URL/moments?page=$page&size=$size").openStream().reader().use {
                    Gson().fromJson<List<MomentVideo>>(it, object : TypeToken<List<MomentVideo>>() {}.type)
                }
            } catch (e: Exception) {
                null
            })
        }
    }

    companion object {
        /** The backend's address: the stand-in in stubs/backend on this machine. */
        const val BASE_URL = "http://127.0.0.1:8089"
    }
}
