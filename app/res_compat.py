#!/usr/bin/env python3
"""Copies each library's res/ into target/libres/NAME/res in a form that Debian's aapt (v1, framework of API 29)
reads: aapt2-only tags (<id>, <macro>, <public>, <overlayable>) rewritten or dropped, @macro references
replaced by the macro's value, attributes of the android namespace that API 29 lacks dropped, and duplicate
attributes in a declare-styleable kept once; folders for API levels above 29 left out."""
import os
import re
import shutil
import subprocess
import sys

libs, out = sys.argv[1], sys.argv[2]
dump = subprocess.run(["aapt", "dump", "resources", "/usr/share/android-framework-res/framework-res.apk"],
                      capture_output=True, text=True).stdout
known = set(re.findall(r"android:attr/(\w+)", dump))

ANDROID_ATTR = re.compile(r'\s+android:(\w+)="[^"]*"')
ITEM_ANDROID = re.compile(r'\s*<item name="android:(\w+)"[^>]*?(?:/>|>.*?</item>)', re.S)
STYLEABLE_ANDROID = re.compile(r'\s*<attr name="android:(\w+)"\s*/>')
STYLEABLE = re.compile(r"(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", re.S)
MACRO = re.compile(r'\s*<macro name="([\w.]+)">(.*?)</macro>', re.S)


def unknown(match):
    return "" if match.group(1) not in known else match.group(0)


def dedupe(match):
    seen, parts = set(), []
    for attr in re.finditer(r'\s*<attr\b[^>]*?/>|\s*<attr\b[^>]*[^/]>.*?</attr>', match.group(2), re.S):
        name = re.search(r'name="([\w:]+)"', attr.group(0)).group(1)
        if name not in seen:
            seen.add(name)
            parts.append(attr.group(0))
    return match.group(1) + "".join(parts) + "\n    " + match.group(3)


def rewrite(text, macros):
    text = re.sub(r"<!--.*?-->", "", text, flags=re.S)
    text = re.sub(r"<id name=\"([\w.]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id name=\"([\w.]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = MACRO.sub("", text)
    text = re.sub(r"\s*<(public|overlayable|staging-public-group)\b.*?(/>|</\1>)", "", text, flags=re.S)
    text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', text)
    text = re.sub(r'<dimen name="([\w.]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'"@id/', '"@+id/', text)
    text = ITEM_ANDROID.sub(unknown, text)
    text = STYLEABLE_ANDROID.sub(unknown, text)
    text = STYLEABLE.sub(dedupe, text)
    return ANDROID_ATTR.sub(unknown, text)


shutil.rmtree(out, ignore_errors=True)
for name in sorted(os.listdir(libs)):
    res = os.path.join(libs, name, "res")
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs]
    macros = {}
    for path in files:
        if path.endswith(".xml"):
            macros.update((m.group(1), m.group(2).strip()) for m in MACRO.finditer(open(path, encoding="utf-8").read()))
    for path in files:
        version = re.search(r"-v(\d+)", os.path.basename(os.path.dirname(path)))
        if version and int(version.group(1)) > 29:
            continue  # the framework that aapt links against is API 29
        dest = os.path.join(out, name, "res", os.path.relpath(path, res))
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        if path.endswith(".xml"):
            with open(path, encoding="utf-8") as f:
                text = rewrite(f.read(), macros)
            with open(dest, "w", encoding="utf-8") as f:
                f.write(text)
        else:
            shutil.copyfile(path, dest)
