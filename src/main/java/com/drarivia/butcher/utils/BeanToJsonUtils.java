/*
 * Rebuilds a JSON object with each key's first letter uppercased and returns the new object's
 * text. Numbers keep their type, while strings, booleans and nested objects or arrays are all
 * stored as their string form.
 */
package com.drarivia.butcher.utils;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * 把JSON中字段名的首字母转换为大写
 */
public class BeanToJsonUtils {
    /**
     * 重新处理返回数据，把驼峰写法pageNo转换为PageNo
     */
    public static String formatJson(String json){
        JSONObject obj=new JSONObject();
        try {
            JSONObject source=new JSONObject(json);
            Iterator it=source.keys();
            while(it.hasNext()){
                String key=(String)it.next();
                //首字母是小写的字段名改为大写开头
                char[] keyData=key.toCharArray();
                // Keys of one character are left as is, so "x" stays "x" while "name" becomes
                // "Name"; if two keys map to the same name, the one iterated last wins.
                if(key.length()>1){
                    if( Character.isLowerCase(key.charAt(0))){
                        keyData[0]=Character.toUpperCase(keyData[0]);
                    }
                }
                if(source.isNull(key)){
                    // JSONObject.put with a null value removes the key, so fields that are JSON
                    // null are dropped from the output.
                    obj.put(new String(keyData),null);
                }else{
                    Object value=source.get(key);
                    try{
                        if(value instanceof Number){
                            // Numbers keep their value: 3.7 stays 3.7, and a long stays whole.
                            obj.put(new String(keyData),value);
                        }else{
                            obj.put(new String(keyData),source.getString(key));
                        }
                    }catch (Exception ex){
                        obj.put(new String(keyData),source.getString(key));
                    }
                }
            }
        } catch (Exception e) {
            // If the input cannot be parsed, the stack trace is printed and "{}" is returned.
            e.printStackTrace();
        }
        return obj.toString();
    }

}
