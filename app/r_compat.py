#!/usr/bin/env python3
"""Puts back into each generated R.java the android: attributes of the libraries' styleables that Debian's aapt
(framework of API 29) doesn't know, such as android:lStar (API 31): res_compat.py had to drop them from the resources,
but the libraries' classes read R.styleable.X_android_Y, and Robolectric's framework (API 35) knows those attributes.
Their ids come from each library's R.txt; each styleable array gets them back in id order, and its indices follow."""
import os
import re
import sys

libs, gen = sys.argv[1], sys.argv[2]
missing = {}  # styleable -> {field: framework attr id}
for name in os.listdir(libs):
    path = os.path.join(libs, name, "R.txt")
    if not os.path.isfile(path):
        continue
    text = open(path).read()
    arrays = {m.group(1): [int(v, 16) for v in m.group(2).replace(",", " ").split()]
              for m in re.finditer(r"int\[\] styleable (\w+) \{([^}]*)\}", text)}
    for m in re.finditer(r"int styleable (\w+)_android_(\w+) (\d+)", text):
        styleable, attr, index = m.group(1), m.group(2), int(m.group(3))
        ids = arrays.get(styleable, [])
        if index < len(ids) and ids[index]:
            missing.setdefault(styleable, {})["%s_android_%s" % (styleable, attr)] = ids[index]

ARRAY = re.compile(r"(public static final int\[\] (\w+) = \{)([^}]*)(\};)")
for d, _, files in os.walk(gen):
    for f in files:
        if f != "R.java":
            continue
        path = os.path.join(d, f)
        text = open(path).read()
        changed = False
        for m in list(ARRAY.finditer(text)):
            styleable = m.group(2)
            wanted = missing.get(styleable)
            if not wanted:
                continue
            ids = [int(v, 16) for v in m.group(3).replace(",", " ").split()]
            fields = {fm.group(1): int(fm.group(2)) for fm in
                      re.finditer(r"public static final int (%s_\w+) = (\d+);" % styleable, text)}
            fields = {k: v for k, v in fields.items() if v < len(ids)}
            new = {k: v for k, v in wanted.items() if k not in fields}
            if not new:
                continue
            attr_of = {k: ids[v] for k, v in fields.items()}
            attr_of.update(new)
            order = sorted(set(ids) | set(new.values()))
            body = "\n            " + ", ".join("0x%08x" % v for v in order) + "\n        "
            text = text.replace(m.group(0), m.group(1) + body + m.group(4), 1)
            for k, attr in attr_of.items():
                if k in fields:
                    text = re.sub(r"(public static final int %s = )\d+;" % k, r"\g<1>%d;" % order.index(attr), text)
                else:
                    text = text.replace(m.group(1) + body + m.group(4), m.group(1) + body + m.group(4) +
                                        "\n        public static final int %s = %d;" % (k, order.index(attr)), 1)
            changed = True
        if changed:
            open(path, "w").write(text)
