/*
 * Saves Serializable objects as private app files using Java object serialization and reads them
 * back. Staleness is judged by each file's last-modified time against a limit that depends on the
 * network: 5 minutes on Wi-Fi and 60 minutes otherwise. readObject first checks that the file
 * exists, and it deletes a file whose stored class no longer matches.
 */
package com.jalsalio.bestla.http_manager;

import android.content.Context;

import com.jalsalio.bestla.utils.DeviceInfoUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 数据缓存管理器
 *
 */
public class CacheManager

{
	/**
	 * 5 * 60 * 1000 = 300,000 ms on Wi-Fi; below, 60 * 60 * 1000 = 3,600,000 ms otherwise.
	 */
	private static long wifi_cache_time = 5 * 60 * 1000;
	private static long other_cache_time = 60 * 60 * 1000;

	@SuppressWarnings("null")
	public static boolean saveObject(Context context, Serializable ser, String file)
	{
		ObjectOutputStream oos = null;
		FileOutputStream fos = null;

		try
		{
			// MODE_PRIVATE replaces any existing file of that name. Any exception in this block
			// makes the method return false.
			fos = context.openFileOutput(file, Context.MODE_PRIVATE);
			oos = new ObjectOutputStream(fos);
			oos.writeObject(ser);
			oos.flush();
			return true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
		finally
		{
			try
			{
				oos.close();
			}
			catch (Exception e)
			{
			}
			try
			{
				fos.close();
			}
			catch (Exception e)
			{
			}
		}
	}

	/**
	 * 读取对象
	 * 
	 * @param file
	 * @return
	 */
	public static Serializable readObject(Context context, String file)
	{

		// A null context or a missing file returns null without opening a stream.
		if (!CacheManager.isExistDataCache(context, file))
			return null;
		Serializable data = null;

		FileInputStream fis = null;
		ObjectInputStream ois = null;
		try
		{
			fis = context.openFileInput(file);
			ois = new ObjectInputStream(fis);
			data = (Serializable) ois.readObject();
		}
		catch (FileNotFoundException e)
		{
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// 反序列化失败 - 删除缓存文件

			if (e instanceof InvalidClassException)
			{
				// Only InvalidClassException (the class changed since the file was written)
				// deletes the file; other failures keep it and the method returns null.
				File file1 = context.getFileStreamPath(file);
				file1.delete();
			}
		}
		finally
		{
			try
			{
				ois.close();
			}
			catch (Exception e)
			{
			}
			try
			{
				fis.close();
			}
			catch (Exception e)
			{
			}
		}
		return data;
	}

	/**
	 * 判断缓存是否存在
	 * 
	 * @param context
	 * @param cachefile
	 * @return
	 */
	public static boolean isExistDataCache(Context context, String cachefile)
	{
		if (context == null)
		{
			return false;
		}
		boolean exist = false;
		File data = context.getFileStreamPath(cachefile);
		if (data.exists())
			exist = true;
		return exist;
	}

	/**
	 * 判断缓存是否失效
	 * 
	 * @param cachefile
	 * @return
	 */
	public static boolean isCacheDataFailure(Context context, String cachefile)
	{
		boolean failure = false;
		File data = context.getFileStreamPath(cachefile);
		// Example: on Wi-Fi a file 6 minutes old gives 360,000 > 300,000, so it counts as stale;
		// off Wi-Fi the same file stays fresh until 60 minutes. A missing file never counts as
		// stale.
		if (data.exists()
				&& (System.currentTimeMillis() - data.lastModified()) > (DeviceInfoUtil.isOpenWifi(context) ? wifi_cache_time : other_cache_time))
			failure = true;
		else if (!data.exists())
			failure = false;
		return failure;
	}

}
