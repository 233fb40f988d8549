/*
 * Stand-in for the data-binding mapper that older builds of BaseRecyclerViewAdapterHelper generated (3.0.14 has
 * none). The library has no layouts bound through data binding, so the mapper holds no other mapper.
 */
package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
