#!/usr/bin/env python3
"""Puts the app's AAR libraries where Maven and aapt see them.

Maven puts no AAR on a class path, and the poms of Google's AARs name their AAR dependencies without <type>aar</type>,
so a plain Maven resolution fails on them. This walks the AAR dependencies of build/deps/pom.xml itself (highest
version of each wins), has Maven download the poms and AARs, installs each AAR's classes.jar (and libs/*.jar) into the
local repository as local.aar:<group>.<artifact>, and writes local.aar:all:1, a pom that depends on all of them and on
the plain jars. The AARs' res/ folders go to .aars/, listed with their packages in build/aar-res.txt for aapt.
"""
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.path.expanduser("~/.m2/repository")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
NS = "{http://maven.apache.org/POM/4.0.0}"


def path(g, a, v, ext):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.{ext}")


MISSING = set()


def fetch(coords, ext):
    """Has Maven download the given artifacts (no transitive ones); those the registry lacks go to MISSING."""
    need = [c for c in coords if not os.path.exists(path(*c, ext)) and c not in MISSING]
    if not need:
        return
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{ext}</type>"
        f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
        for g, a, v in need)
    pom = os.path.join(ROOT, ".aars", "fetch-pom.xml")
    os.makedirs(os.path.dirname(pom), exist_ok=True)
    with open(pom, "w") as f:
        f.write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                f'<groupId>local.aar</groupId><artifactId>fetch</artifactId><version>1</version>'
                f'<packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
    run = subprocess.run(["mvn", "-q", "-B", "-f", pom, "dependency:resolve"], capture_output=True, text=True)
    lost = {tuple(m.split(":")[:2] + m.split(":")[3:4])
            for m in re.findall(r"([\w.\-]+:[\w.\-]+:\w+:[\w.\-]+)", run.stdout.split("could not be resolved:")[-1])}
    lost &= set(need)
    if run.returncode and not lost:
        sys.exit(run.stdout)
    if lost:
        MISSING.update(lost)
        fetch(need, ext)


def read_pom(g, a, v):
    root = ET.parse(path(g, a, v, "pom")).getroot()
    props = {"project.version": v, "pom.version": v, "project.groupId": g}
    packaging = root.findtext(f"{NS}packaging") or "jar"
    deps = []
    for d in root.findall(f"{NS}dependencies/{NS}dependency"):
        if d.findtext(f"{NS}scope") in ("test", "provided", "system") or d.findtext(f"{NS}optional") == "true":
            continue
        dv = re.sub(r"\$\{(.*?)\}", lambda m: props.get(m.group(1), m.group(0)), d.findtext(f"{NS}version") or "")
        dv = dv.strip("[]").split(",")[0]
        deps.append((d.findtext(f"{NS}groupId"), d.findtext(f"{NS}artifactId"), dv, d.findtext(f"{NS}type")))
    return packaging, deps


def sanitize(dirs):
    """Rewrites the AARs' values into what Debian's aapt reads: macros inlined, <id> as <item type="id">, and each
    attribute defined once (the first definition in the list's order stands; later ones become references)."""
    files = [os.path.join(d, v, n) for d in dirs for v in sorted(os.listdir(d)) if v.startswith("values")
             for n in sorted(os.listdir(os.path.join(d, v))) if n.endswith(".xml")]
    text = {f: open(f, encoding="utf-8").read() for f in files}
    macros = dict(m for t in text.values() for m in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', t))
    dump = subprocess.run(["aapt", "d", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    known = set(re.findall(r"spec resource 0x0101\w+ android:attr/(\w+)", dump))
    defined = set()
    for f in files:
        t = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text[f])
        t = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], t)
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        root = ET.fromstring(t.encode())
        for parent in [root] + root.findall("declare-styleable"):
            names = set()
            for attr in parent.findall("attr"):
                name = attr.get("name")
                if name in names:
                    parent.remove(attr)
                    continue
                names.add(name)
                if name.startswith("android:"):
                    attr.attrib.pop("format", None)
                    if name[8:] not in known:
                        parent.remove(attr)
                if name.startswith("android:") or (attr.get("format") is None and len(attr) == 0):
                    continue
                if name in defined:
                    if parent is root:
                        parent.remove(attr)
                    else:
                        attr.attrib.pop("format", None)
                        attr[:] = []
                defined.add(name)
        for style in root.findall("style"):
            for item in style.findall("item"):
                if item.get("name").startswith("android:") and item.get("name")[8:] not in known:
                    style.remove(item)
        ET.ElementTree(root).write(f, encoding="utf-8", xml_declaration=True)
    for f in [os.path.join(p, n) for d in dirs for p, _, ns in os.walk(d) for n in ns]:
        if f.endswith(".xml") and f not in text:
            t = open(f, encoding="utf-8").read()
            t = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], t).replace('"@id/', '"@+id/')
            open(f, "w", encoding="utf-8").write(t)


def vkey(v):
    return [int(x) if x.isdigit() else -1 for x in re.split(r"[.\-]", v)]


def main():
    top = ET.parse(os.path.join(ROOT, "build", "deps", "pom.xml")).getroot()
    chosen = {}   # (g, a) -> [version, is_aar]
    queue = []
    for d in top.findall(f"{NS}dependencies/{NS}dependency"):
        g, a, v = (d.findtext(f"{NS}{k}") for k in ("groupId", "artifactId", "version"))
        chosen[(g, a)] = [v, d.findtext(f"{NS}type") == "aar", True]
        queue.append((g, a, v))
    seen = set()
    while queue:
        fetch(queue, "pom")
        nxt = []
        for g, a, v in queue:
            if (g, a, v) in MISSING:
                continue
            if (g, a, v) in seen or chosen[(g, a)][0] != v:
                continue
            seen.add((g, a, v))
            packaging, deps = read_pom(g, a, v)
            chosen[(g, a)][1] = chosen[(g, a)][1] or packaging == "aar"
            if not chosen[(g, a)][1] and packaging != "pom":
                continue  # a plain jar: Maven resolves what it needs
            for dg, da, dv, dt in deps:
                if not dv or "$" in dv:
                    continue
                old = chosen.get((dg, da))
                if old and (old[2] or vkey(old[0]) >= vkey(dv)):
                    continue
                chosen[(dg, da)] = [dv, dt == "aar", False]
                nxt.append((dg, da, dv))
        queue = nxt
    aars = sorted((g, a, v) for (g, a), (v, is_aar, _) in chosen.items() if is_aar and (g, a, v) not in MISSING)
    jars = sorted((g, a, v) for (g, a), (v, is_aar, top) in chosen.items()
                  if not is_aar and (g, a, v) not in MISSING and (top or read_pom(g, a, v)[0] != "pom"))
    fetch(aars, "aar")
    aars = [c for c in aars if c not in MISSING]
    deps, res = [], []
    for g, a, v in aars:
        with zipfile.ZipFile(path(g, a, v, "aar")) as z:
            inner = [n for n in z.namelist() if n == "classes.jar" or re.match(r"libs/[^/]+\.jar$", n)]
            for i, n in enumerate(inner):
                la = f"{g}.{a}" + ("" if n == "classes.jar" else f".{i}")
                jar = path("local.aar", la, v, "jar")
                os.makedirs(os.path.dirname(jar), exist_ok=True)
                with open(jar, "wb") as f:
                    f.write(z.read(n))
                with open(path("local.aar", la, v, "pom"), "w") as f:
                    f.write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                            f'<groupId>local.aar</groupId><artifactId>{la}</artifactId><version>{v}</version></project>')
                deps.append(("local.aar", la, v))
            if any(n.startswith("res/") and not n.endswith("/") for n in z.namelist()):
                out = os.path.join(ROOT, ".aars", f"{g}.{a}")
                for n in z.namelist():
                    v = re.search(r"-v(\d+)/", n)
                    if n.startswith("res/") and not n.endswith("/") and not (v and int(v.group(1)) > 29):
                        z.extract(n, out)  # Debian's framework-res is Android 10's: newer folders can't link
                if "R.txt" in z.namelist():
                    z.extract("R.txt", out)
                package = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml")).group(1).decode()
                res.append(f"{package} {out}/res")
    res.sort(key=lambda r: ".aars/com.android.support." in r)  # the newer AARs' attributes come first
    sanitize([r.split()[1] for r in res])
    # Both AppCompats have the window decor layouts, each naming its own widgets: the app's screens are the support
    # library's AppCompatActivity, so its layouts come first (a copy, as the attributes above must stay in order)
    v7 = os.path.join(ROOT, ".aars", "com.android.support.appcompat-v7", "res")
    if os.path.isdir(v7):
        layouts = os.path.join(ROOT, ".aars", "appcompat-v7-layouts", "res")
        shutil.rmtree(layouts, ignore_errors=True)
        for d in os.listdir(v7):
            if d.startswith("layout"):
                shutil.copytree(os.path.join(v7, d), os.path.join(layouts, d))
        ax = os.path.join(ROOT, ".aars", "androidx.appcompat.appcompat", "res")
        for d in os.listdir(ax) if os.path.isdir(ax) else []:  # and androidx's newer variants of the same layouts
            for n in os.listdir(os.path.join(ax, d)) if d.startswith("layout-") else []:
                if os.path.exists(os.path.join(v7, "layout", n)) and not os.path.exists(os.path.join(layouts, d, n)):
                    os.makedirs(os.path.join(layouts, d), exist_ok=True)
                    shutil.copy(os.path.join(v7, "layout", n), os.path.join(layouts, d, n))
        res.insert(0, f"android.support.v7.appcompat {layouts}")
    deps += jars
    body = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version></dependency>"
                   for g, a, v in deps)
    os.makedirs(os.path.dirname(path("local.aar", "all", "1", "pom")), exist_ok=True)
    with open(path("local.aar", "all", "1", "pom"), "w") as f:
        f.write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                f'<groupId>local.aar</groupId><artifactId>all</artifactId><version>1</version>'
                f'<packaging>pom</packaging><dependencies>{body}</dependencies></project>')
    with open(os.path.join(ROOT, "build", "aar-res.txt"), "w") as f:
        f.write("\n".join(res) + "\n")
    print(f"{len(aars)} AARs, {len(jars)} jars; not served: {', '.join(':'.join(c) for c in sorted(MISSING))}")


if __name__ == "__main__":
    sys.exit(main())
